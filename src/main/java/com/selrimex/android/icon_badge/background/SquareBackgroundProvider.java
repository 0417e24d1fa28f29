/*
 * Defines a background outline as the unit square from 0,0 to 1,1, the same span as the circle
 * shape.
 */
package com.selrimex.android.icon_badge.background;

import android.graphics.Path;

public class SquareBackgroundProvider extends BackgroundProvider {

  private static final Path SHAPE = new Path();

  static {
    SHAPE.addRect(0f, 0f, 1f, 1f, Path.Direction.CW);
  }

  public SquareBackgroundProvider() {
    super(SHAPE);
  }
}
