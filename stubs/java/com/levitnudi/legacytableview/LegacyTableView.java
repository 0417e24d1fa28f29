// Stands in for com.levitnudi.legacytableview.LegacyTableView (not served): a grid of title cells over
// content cells, filled through the static insert/read store.
package com.levitnudi.legacytableview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws the title cells as a grey first row and wraps the content cells into the following rows
 * with the same column count, each column as wide as its widest cell once build() has run, and
 * nothing shows before that. The static insert methods append to lists shared by every view, which
 * the read methods return and then empty.
 */
public class LegacyTableView extends View {
    private static final List<String> titles = new ArrayList<>(), contents = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] title = {}, content = {};
    private int padding = 7;
    private float[] widths = {};

    public LegacyTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(30);
    }

    public static void insertLegacyTitle(String... cells) { titles.addAll(Arrays.asList(cells)); }

    public static void insertLegacyContent(String... cells) { contents.addAll(Arrays.asList(cells)); }

    /** Returns the titles inserted so far and empties the store. */
    public static String[] readLegacyTitle() { return read(titles); }

    /** Returns the content cells inserted so far, row after row, and empties the store. */
    public static String[] readLegacyContent() { return read(contents); }

    private static String[] read(List<String> store) {
        String[] cells = store.toArray(new String[0]);
        store.clear();
        return cells;
    }

    public void setTitle(String[] title) { this.title = title; }

    public void setContent(String[] content) { this.content = content; }

    public void setTablePadding(int padding) { this.padding = padding; }

    /** Zoom is not offered by this stand-in. */
    public void setZoomEnabled(boolean enabled) { }

    public void setShowZoomControls(boolean show) { }

    /** Sizes each column to its widest cell and redraws. */
    public void build() {
        widths = new float[title.length];
        for (int i = 0; i < title.length + content.length; i++) {
            int col = i % Math.max(title.length, 1);
            if (col < widths.length) widths[col] = Math.max(widths[col], paint.measureText(cell(i)) + 2 * padding);
        }
        requestLayout();
        invalidate();
    }

    private String cell(int i) {
        String s = i < title.length ? title[i] : content[i - title.length];
        return s == null ? "" : s;
    }

    private float rowHeight() { return paint.getTextSize() + 2 * padding; }

    private int rows() { return title.length == 0 ? 0 : 1 + (content.length + title.length - 1) / title.length; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float w = 0;
        for (float c : widths) w += c;
        setMeasuredDimension(resolveSize((int) Math.ceil(w) + 1, widthSpec), resolveSize((int) Math.ceil(rows() * rowHeight()) + 1, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = rowHeight();
        for (int i = 0; i < title.length + content.length && widths.length > 0; i++) {
            int col = i % widths.length, row = i / widths.length;
            float x = 0, y = row * h;
            for (int c = 0; c < col; c++) x += widths[c];
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(row == 0 ? Color.LTGRAY : Color.WHITE);
            canvas.drawRect(x, y, x + widths[col], y + h, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(x, y, x + widths[col], y + h, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            canvas.drawText(cell(i), x + padding, y + h - padding - paint.descent(), paint);
        }
    }
}
