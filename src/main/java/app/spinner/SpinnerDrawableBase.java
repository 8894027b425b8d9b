package app.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A spinner part. Its animator (from createAnimator, made on the first start) turns it around the
 * centre of its bounds; it draws in drawBounds, which stays null until setDrawBounds. As the callback
 * of its children it passes their invalidations on.
 */
public abstract class SpinnerDrawableBase extends Drawable implements Animatable, Drawable.Callback {
    /**
     * Runs from 0 to 255. This class only stores it, and subclasses apply it.
     */
    public int alpha = 255;
    @Nullable public Rect drawBounds;
    @Nullable public ValueAnimator animator;
    // Degrees this drawable is turned around the centre of its bounds
    public float rotation;

    public abstract void drawInternal(Canvas canvas);

    public abstract int getColor();

    public abstract void setColor(int color);

    @Override
    public void draw(Canvas canvas) {
        // The canvas is turned first, so drawInternal draws as if nothing were turned.
        canvas.rotate(rotation, getBounds().exactCenterX(), getBounds().exactCenterY());
        drawInternal(canvas);
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        drawBounds = new Rect(left, top, right, bottom);
    }

    /**
     * The largest square centred in rect. Example: 100x60 at 0,0 gives 20,0-80,60.
     */
    public Rect clipSquare(Rect rect) {
        // Odd sizes lose a pixel: 7x7 at 0,0 gives half 3 and centre 3,3, so 0,0-6,6.
        int half = Math.min(rect.width(), rect.height()) / 2;
        return new Rect(rect.centerX() - half, rect.centerY() - half, rect.centerX() + half, rect.centerY() + half);
    }

    /**
     * One turn a second, repeating. Return null for a drawable that does not move itself.
     */
    @Nullable
    public ValueAnimator createAnimator() {
        ValueAnimator turn = ValueAnimator.ofFloat(0f, 360f);
        turn.setDuration(1000);
        turn.setRepeatCount(ValueAnimator.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        // Each frame stores the angle and redraws. invalidateSelf reaches the view through the
        // callback chain.
        turn.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidateSelf();
        });
        return turn;
    }

    @Override
    public void start() {
        // Made on the first start. If createAnimator gives null, it is asked again on every later
        // start.
        if (animator == null) {
            animator = createAnimator();
        }
        // The isStarted check keeps a second start from restarting a running turn at 0.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * Ends the animator, which leaves the drawable turned by its end value.
     */
    @Override
    public void stop() {
        if (animator != null) {
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    // No paint of its own: parts with a paint override this
    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // An invalidation from any child redraws this whole drawable.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
