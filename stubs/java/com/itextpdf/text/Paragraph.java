// Stands in for iText 5's com.itextpdf.text.Paragraph: wraps an OpenPDF paragraph.
package com.itextpdf.text;

public class Paragraph implements Element {
    final com.lowagie.text.Paragraph p;

    public Paragraph(String text) { p = new com.lowagie.text.Paragraph(text); }

    public Paragraph(String text, Font font) { p = new com.lowagie.text.Paragraph(text, font.font); }

    public void setAlignment(int alignment) { p.setAlignment(alignment); }

    public boolean add(Element element) { return p.add(element.pdf()); }

    public com.lowagie.text.Element pdf() { return p; }
}
