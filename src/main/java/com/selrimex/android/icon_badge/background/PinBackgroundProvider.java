/*
 * Builds a map-pin outline in a 100-wide, 110-tall space, unlike the unit-square circle and square
 * shapes. It is a round head of radius 50 centred at 50,50 that narrows to a point at 50,110.
 */
package com.selrimex.android.icon_badge.background;

import android.graphics.Path;

public class PinBackgroundProvider extends BackgroundProvider {

  private static final Path SHAPE = new Path();

  static {
    // Starts at the tip. Straight lines join it to 82.5,88 and 17.5,88, and four cubics run round
    // the head between those points.
    SHAPE.moveTo(50f, 110f);
    SHAPE.lineTo(82.5f, 88f);
    SHAPE.cubicTo(93.21652f, 78.82952f, 100f, 65.21052f, 100f, 50f);
    SHAPE.cubicTo(100f, 22.385763f, 77.614235f, 0f,        50f, 0f);
    SHAPE.cubicTo(22.385763f, 0f, 0f, 22.385763f, 0f, 50f);
    SHAPE.cubicTo(0f, 65.21526f, 6.7776804f, 78.82944f, 17.5f, 88f);

    SHAPE.lineTo(50f, 110f);
  }

  public PinBackgroundProvider() {
    super(SHAPE);
  }
}
