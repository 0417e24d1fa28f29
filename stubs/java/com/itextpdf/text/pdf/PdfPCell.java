// Stands in for iText 5's com.itextpdf.text.pdf.PdfPCell: wraps an OpenPDF table cell.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Phrase;
import com.lowagie.text.Rectangle;

public class PdfPCell {
    public static final int TOP = Rectangle.TOP, BOTTOM = Rectangle.BOTTOM, LEFT = Rectangle.LEFT,
            RIGHT = Rectangle.RIGHT, NO_BORDER = Rectangle.NO_BORDER;
    final com.lowagie.text.pdf.PdfPCell cell;

    public PdfPCell(Phrase phrase) { cell = new com.lowagie.text.pdf.PdfPCell(phrase.phrase); }

    public void setHorizontalAlignment(int alignment) { cell.setHorizontalAlignment(alignment); }

    /** As iText 5, a span below 1 counts as 1. */
    public void setColspan(int colspan) { cell.setColspan(Math.max(colspan, 1)); }

    public void setMinimumHeight(float height) { cell.setMinimumHeight(height); }

    public void setBorder(int border) { cell.setBorder(border); }
}
