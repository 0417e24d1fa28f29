// Stands in for iText 5's com.itextpdf.text.PageSize: the page sizes PDFHelper uses, as OpenPDF's.
package com.itextpdf.text;

public class PageSize {
    public static final com.lowagie.text.Rectangle ARCH_B = com.lowagie.text.PageSize.ARCH_B;
}
