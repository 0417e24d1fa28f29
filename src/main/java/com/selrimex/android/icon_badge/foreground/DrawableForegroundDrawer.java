/*
 * Draws a tinted drawable centred horizontally on the canvas and shifted down by the elevation.
 * prepare must run before draw, because draw uses the size, offset and elevation it stores.
 */
package com.selrimex.android.icon_badge.foreground;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableForegroundDrawer extends ForegroundShapeDrawer {

  private Drawable drawable;
  private int size;
  private float offset;
  private float elevation;

  public DrawableForegroundDrawer(@NonNull Drawable drawable) {
    // The wrapped drawable is mutated so that the tint set in prepare does not change its shared
    // constant state.
    this.drawable = DrawableCompat.wrap(drawable).mutate();
  }

  @Override
  public void prepare(@ColorInt int color, int innerSize, float elevation) {
    DrawableCompat.setTint(drawable, color);

    // Sets a 20% inset on each side. With innerSize 50 the offset is 10, which leaves a 30-pixel
    // square for the drawable.
    offset = (float) Math.round(0.2 * innerSize);

    this.size = innerSize;
    this.elevation = elevation;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    int width = canvas.getWidth();
    float x = (width - size)/2f;
    // For example, with canvas width 100, size 50, offset 10 and elevation 4, x is 25 and the
    // bounds are 35,14,65,44.
    drawable.setBounds((int)(offset + x), (int)(offset + elevation), (int)(size - offset + x), (int)(size - offset + elevation));
    drawable.draw(canvas);
  }
}
