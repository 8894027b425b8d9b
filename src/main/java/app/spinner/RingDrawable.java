/*
 * Strokes a circle inscribed in the draw bounds, switching the shared paint to STROKE with a width
 * of one twelfth of the radius; for example, radius 48 gives width 4.
 */
package app.spinner;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RingDrawable extends ShapePaintDrawable {
    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        if (drawBounds != null) {
            paint.setStyle(Paint.Style.STROKE);
            int radius = Math.min(drawBounds.width(), drawBounds.height()) / 2;
            paint.setStrokeWidth(radius / 12);
            canvas.drawCircle(drawBounds.centerX(), drawBounds.centerY(), radius, paint);
        }
    }
}
