// Stands in for antonkozyriatskyi's CircularProgressIndicator (not served): an arc of the progress
// (max 100) in the progress colour, with the adapter's text in the middle.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ProgressTextAdapter adapter;
    private double progress;
    private int color = Color.parseColor("#3F51B5");

    /**
     * This stub reads none of the library's XML attributes (colours, maximum), which the library
     * applies in its constructor.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setProgressTextAdapter(ProgressTextAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentProgress(double progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), stroke = size / 12;
        RectF ring = new RectF(stroke, stroke, size - stroke, size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(color);
        // The maximum is fixed at 100 in this stub: 50 sweeps 180 degrees and 150 a full ring.
        canvas.drawArc(ring, -90, (float) (3.6 * Math.max(0, Math.min(progress, 100))), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 5);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        String text = adapter != null ? adapter.formatText(progress) : String.valueOf((int) progress);
        canvas.drawText(text, size / 2, size / 2 + size / 15, paint);
    }
}
