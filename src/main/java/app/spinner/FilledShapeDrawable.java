/*
 * Fills a circle or a rectangle inside the draw bounds, using the paint that ShapePaintDrawable
 * has prepared, with the shape chosen by the constant passed at construction.
 */
package app.spinner;

import android.graphics.Canvas;
import android.graphics.Paint;

public class FilledShapeDrawable extends ShapePaintDrawable {
    public final int shape;

    public FilledShapeDrawable(int shape) {
        this.shape = shape;
    }

    @Override
    public void drawShape(Canvas canvas, Paint paint) {
        // Shape 0 is a filled circle, any other value a filled rectangle
        switch (shape) {
            case 0:
                if (drawBounds != null) {
                    // The radius is half the shorter side, so a 100x60 box gives a circle of
                    // radius 30 at the box center.
                    canvas.drawCircle(
                            drawBounds.centerX(),
                            drawBounds.centerY(),
                            Math.min(drawBounds.width(), drawBounds.height()) / 2,
                            paint
                    );
                }
                break;
            default:
                if (drawBounds != null) {
                    canvas.drawRect(drawBounds, paint);
                }
                break;
        }
    }
}
