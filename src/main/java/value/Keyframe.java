package value;

import androidx.annotation.Nullable;

/**
 * One stretch of an animation: from startValue at startFrame to endValue at endFrame. Frames are on
 * the animation's progress scale. A keyframe with no end frame holds its start value.
 */
public class Keyframe<T> {
    @Nullable public final T startValue;
    @Nullable public final T endValue;
    public final float startFrame;
    /**
     * A null end frame marks a keyframe that holds its start value.
     */
    @Nullable public final Float endFrame;

    public Keyframe(@Nullable T startValue, @Nullable T endValue, float startFrame, @Nullable Float endFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Holds value from frame 0 on.
     */
    public Keyframe(T value) {
        // The same value at both ends, from frame 0 with no end frame, so the value never changes.
        this(value, value, 0f, null);
    }
}
