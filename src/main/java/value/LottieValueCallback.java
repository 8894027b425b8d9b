package value;

import androidx.annotation.Nullable;

/**
 * Replaces an animation's value. Subclasses may compute it from the current keyframe; by default it
 * is the fixed value given here. Animations that interpolate fall back to their own value when this
 * returns null.
 */
public class LottieValueCallback<T> {
    @Nullable public final T value;

    public LottieValueCallback(@Nullable T value) {
        this.value = value;
    }

    @Nullable
    public T getValueInternal(float startFrame, float endFrame, @Nullable T startValue, @Nullable T endValue,
                              float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        // All frame and progress arguments are ignored here. Returning null makes the animation
        // keep its own value.
        return value;
    }
}
