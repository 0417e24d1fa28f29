// Stands in for iText 5's com.itextpdf.text.BaseColor: an RGB colour handed to OpenPDF as java.awt.Color.
package com.itextpdf.text;

public class BaseColor {
    public static final BaseColor BLACK = new BaseColor(0, 0, 0);
    final java.awt.Color color;

    public BaseColor(int red, int green, int blue) { color = new java.awt.Color(red, green, blue); }
}
