// Stands in for iText 5's com.itextpdf.text.pdf.PdfWriter: an OpenPDF writer of the document to a stream.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;

import java.io.OutputStream;

public class PdfWriter {
    final com.lowagie.text.pdf.PdfWriter writer;

    PdfWriter(com.lowagie.text.pdf.PdfWriter writer) { this.writer = writer; }

    public static PdfWriter getInstance(Document document, OutputStream os) throws DocumentException {
        try {
            return new PdfWriter(com.lowagie.text.pdf.PdfWriter.getInstance(document.doc, os));
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    public void close() { writer.close(); }
}
