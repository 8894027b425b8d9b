/*
 * Arranges the children in a ring. Every child gets the same small square at the top center, and
 * drawing rotates the canvas about the bounds center by an equal share of 360 degrees for each
 * child.
 */
package app.spinner;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class RadialDrawable extends ContainerDrawable {
    @Override
    public void drawChildren(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            SpinnerDrawableBase child = getChild(i);
            int saveCount = canvas.save();
            // Integer math: with 12 children, child 5 turns 150 degrees; with 7 children, child 1
            // turns 51, not 51.4.
            canvas.rotate(
                    (360 * i / getChildCount()),
                    getBounds().centerX(),
                    getBounds().centerY()
            );
            child.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        Rect first = clipSquare(bounds);

        // The child size shrinks as the count grows; a 360-wide square with 12 children gives
        // radius 26 (360π / 3.6 / 12 ≈ 26.2).
        int radius = (int) (
                Math.PI * (first.width()) / 3.6f / getChildCount()
        );

        int left = first.centerX() - radius;
        int right = first.centerX() + radius;
        for (int i = 0; i < getChildCount(); i++) {
            SpinnerDrawableBase child = getChild(i);
            child.setDrawBounds(
                    left,
                    first.top,
                    right,
                    first.top + radius * 2
            );
        }
    }
}
