/*
 * Holds one Path and on each draw fills a transformed copy of it, sized to a width-by-height box,
 * with the caller's paint. ScaleToFit.FILL scales each axis on its own, so the shape's aspect
 * ratio is not kept, and the stored path is left unchanged.
 */
package com.selrimex.android.icon_badge.background;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A badge background: one shape, scaled from its own bounds to the size drawn.
 */
public abstract class BackgroundProvider {

  private final Path shape;

  public BackgroundProvider(Path shape) {
    this.shape = shape;
  }

  public void draw(Canvas canvas, Paint paint, int width, int height) {
    RectF bounds = new RectF();
    shape.computeBounds(bounds, true);
    Matrix matrix = new Matrix();
    matrix.setRectToRect(bounds, new RectF(0, 0, width, height), Matrix.ScaleToFit.FILL);
    Path path = new Path();
    shape.transform(matrix, path);
    canvas.drawPath(path, paint);
  }
}
