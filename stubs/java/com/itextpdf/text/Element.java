// Stands in for iText 5's com.itextpdf.text.Element (AGPL, not used here): an element PDFHelper adds,
// wrapping the OpenPDF element that does the work.
package com.itextpdf.text;

public interface Element {
    int ALIGN_LEFT = com.lowagie.text.Element.ALIGN_LEFT, ALIGN_CENTER = com.lowagie.text.Element.ALIGN_CENTER;

    /** The wrapped OpenPDF element. */
    com.lowagie.text.Element pdf();
}
