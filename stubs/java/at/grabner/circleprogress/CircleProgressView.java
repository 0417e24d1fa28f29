// Stands in for at.grabner.circleprogress.CircleProgressView (not served): a ring filled to its value
// (0..100) with the rounded value in the middle.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;

    /**
     * This stub reads none of the library's XML attributes, such as bar colour or maximum value,
     * which the library applies when constructed.
     */
    public CircleProgressView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Shows the value at once (no animation). */
    public void setValueAnimated(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), stroke = size / 10;
        RectF ring = new RectF(stroke, stroke, size - stroke, size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#3F51B5"));
        canvas.drawArc(ring, -90, 3.6f * Math.max(0, Math.min(value, 100)), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 4);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        canvas.drawText(String.valueOf(Math.round(value)), size / 2, size / 2 + size / 12, paint);
    }
}
