/*
 * Immutable holder for four optional animatable values: two keyframe factories and two float
 * values. The constructor sets each field once, any of them may be null, and the class adds no
 * behavior of its own.
 */
package animation;

import androidx.annotation.Nullable;

public class AnimatableValueBundle {
    @Nullable public final KeyframeAnimatableFactory firstAnimatable;
    @Nullable public final KeyframeAnimatableFactory secondAnimatable;
    @Nullable public final AnimatableFloatValue thirdAnimatable;
    @Nullable public final AnimatableFloatValue fourthAnimatable;

    public AnimatableValueBundle(@Nullable KeyframeAnimatableFactory firstAnimatable,
                          @Nullable KeyframeAnimatableFactory secondAnimatable,
                          @Nullable AnimatableFloatValue thirdAnimatable,
                          @Nullable AnimatableFloatValue fourthAnimatable) {
        this.firstAnimatable = firstAnimatable;
        this.secondAnimatable = secondAnimatable;
        this.thirdAnimatable = thirdAnimatable;
        this.fourthAnimatable = fourthAnimatable;
    }
}
