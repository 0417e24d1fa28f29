/*
 * Draws a badge by filling the shared background shape across the whole view in red and centring
 * the current number on it in white, with the text size following the view's size. setNumber
 * stores the value and invalidates the view, so the next onDraw repaints with it. onMeasure asks
 * for a 20dp square and lets each measure spec override it.
 */
package com.selrimex.android.icon_badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selrimex.android.icon_badge.background.BackgroundProvider;
import com.selrimex.android.icon_badge.background.CircleBackgroundProvider;

/**
 * A red circle with the count in white.
 */
public class IconBadgeView extends View {

  private final BackgroundProvider background = new CircleBackgroundProvider();
  private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int number;

  public IconBadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    backgroundPaint.setColor(Color.RED);
    textPaint.setColor(Color.WHITE);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  public void setNumber(int number) {
    this.number = number;
    invalidate();
  }

  public int getNumber() {
    return number;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // 20 dp in pixels, so a density of 2.0 gives 40 px; resolveSize keeps that for an UNSPECIFIED
    // spec, takes the spec size for EXACTLY, and takes the smaller of the two for AT_MOST.
    int size = (int) (20 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int width = getWidth(), height = getHeight();
    background.draw(canvas, backgroundPaint, width, height);
    textPaint.setTextSize(Math.min(width, height) * 0.6f);
    // drawText places text by its baseline, and ascent is negative, so subtracting the mean of
    // descent and ascent lowers the baseline until the glyphs' middle sits on the view's vertical
    // centre.
    float y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
    canvas.drawText(String.valueOf(number), width / 2f, y, textPaint);
  }
}
