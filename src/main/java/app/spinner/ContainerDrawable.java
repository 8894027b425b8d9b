/*
 * Composes several child spinner drawables into one. The constructor gets the children from the
 * subclass's createChildren, registers itself as each child's callback, then passes them to
 * onChildrenSet. Color, drawing, bounds and start/stop are then forwarded to every child. This
 * drawable's own drawInternal draws nothing and createAnimator returns null.
 */
package app.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.util.AdAnalytics;

public abstract class ContainerDrawable extends SpinnerDrawableBase {
    public SpinnerDrawableBase[] children;
    public int color;

    public ContainerDrawable() {
        // createChildren runs inside the superclass constructor, before any subclass field
        // initializers, so implementations must not depend on subclass instance fields.
        children = createChildren();
        if (children != null) {
            for (SpinnerDrawableBase child : children) {
                child.setCallback(this);
            }
        }
        onChildrenSet(children);
    }

    public void onChildrenSet(SpinnerDrawableBase... children) {
    }

    public abstract SpinnerDrawableBase[] createChildren();

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawChildren(canvas);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).setColor(color);
        }
    }

    public void drawChildren(Canvas canvas) {
        if (children != null) {
            for (SpinnerDrawableBase child : children) {
                // Each child draws inside its own save/restore pair, so a transform or clip one
                // child applies does not carry over to the next.
                int saveCount = canvas.save();
                child.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public void drawInternal(Canvas canvas) {
    }

    public SpinnerDrawableBase getChild(int index) {
        // Gives null when there are no children at all; an index past the end throws.
        return children == null ? null : children[index];
    }

    @Override
    public boolean isRunning() {
        // True if any child is running or the container itself is running.
        return AdAnalytics.isAnyRunning(children) || super.isRunning();
    }

    public int getChildCount() {
        return children == null ? 0 : children.length;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Every child first gets the container's full bounds; subclasses such as RadialDrawable
        // then narrow each child's draw bounds.
        for (SpinnerDrawableBase child : children) {
            child.setBounds(bounds);
        }
    }

    @Override
    public void start() {
        super.start();
        AdAnalytics.startAll(children);
    }

    @Override
    public void stop() {
        super.stop();
        AdAnalytics.stopAll(children);
    }

    @Override
    public ValueAnimator createAnimator() {
        return null;
    }
}
