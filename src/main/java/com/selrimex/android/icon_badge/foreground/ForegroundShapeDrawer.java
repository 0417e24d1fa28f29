/*
 * Contract for foreground drawers. prepare receives the tint colour, the inner size and the
 * elevation, and draw then paints using those values.
 */
package com.selrimex.android.icon_badge.foreground;

import android.graphics.Canvas;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;

public abstract class ForegroundShapeDrawer {

  public abstract void prepare(@ColorInt int color, int innerSize, float elevation);

  public abstract void draw(@NonNull Canvas canvas);
}
