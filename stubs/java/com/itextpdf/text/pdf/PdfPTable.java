// Stands in for iText 5's com.itextpdf.text.pdf.PdfPTable: wraps an OpenPDF table.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Element;

/**
 * Forwards each call to a wrapped OpenPDF table, which pdf() exposes.
 */
public class PdfPTable implements Element {
    final com.lowagie.text.pdf.PdfPTable table;

    public PdfPTable(float[] relativeWidths) { table = new com.lowagie.text.pdf.PdfPTable(relativeWidths); }

    public void setWidthPercentage(float percent) { table.setWidthPercentage(percent); }

    public void setComplete(boolean complete) { table.setComplete(complete); }

    public void setHeaderRows(int rows) { table.setHeaderRows(rows); }

    public void setHorizontalAlignment(int alignment) { table.setHorizontalAlignment(alignment); }

    public void addCell(PdfPCell cell) { table.addCell(cell.cell); }

    public com.lowagie.text.Element pdf() { return table; }
}
