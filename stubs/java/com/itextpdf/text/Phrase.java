// Stands in for iText 5's com.itextpdf.text.Phrase: wraps an OpenPDF phrase (a cell's text).
package com.itextpdf.text;

public class Phrase {
    public final com.lowagie.text.Phrase phrase;

    public Phrase(String text, Font font) { phrase = new com.lowagie.text.Phrase(text, font.font); }
}
