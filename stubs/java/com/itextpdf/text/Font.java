// Stands in for iText 5's com.itextpdf.text.Font: wraps an OpenPDF font.
package com.itextpdf.text;

public class Font {
    public static final int BOLD = com.lowagie.text.Font.BOLD, UNDERLINE = com.lowagie.text.Font.UNDERLINE;

    public enum FontFamily {
        /**
         * Only TIMES_ROMAN is offered here, whereas iText 5's FontFamily also has COURIER,
         * HELVETICA and others.
         */
        TIMES_ROMAN(com.lowagie.text.Font.TIMES_ROMAN);
        final int id;
        FontFamily(int id) { this.id = id; }
    }

    final com.lowagie.text.Font font;

    public Font() { font = new com.lowagie.text.Font(); }

    public Font(FontFamily family, float size) { font = new com.lowagie.text.Font(family.id, size); }

    public Font(FontFamily family, float size, int style, BaseColor color) {
        font = new com.lowagie.text.Font(family.id, size, style, color.color);
    }

    public void setColor(BaseColor color) { font.setColor(color.color); }

    public void setSize(float size) { font.setSize(size); }

    public void setStyle(int style) { font.setStyle(style); }
}
