/*
 * Defines a background outline as a circle centred at 0.5,0.5 with radius 0.5, so it exactly fills
 * the unit square.
 */
package com.selrimex.android.icon_badge.background;

import android.graphics.Path;

public class CircleBackgroundProvider extends BackgroundProvider {

  private static final Path SHAPE = new Path();

  static {
    SHAPE.addCircle(0.5f, 0.5f, 0.5f, Path.Direction.CW);
  }

  public CircleBackgroundProvider() {
    super(SHAPE);
  }
}
