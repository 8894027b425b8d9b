/*
 * Holds a list of point keyframes and turns it into a PathKeyframeAnimation on each call to
 * createAnimation.
 */
package content;

import android.graphics.PointF;

import java.util.List;

import animatable.BaseKeyframeValue;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.PathKeyframeAnimation;
import value.Keyframe;

/**
 * Point keyframes, moved along straight lines.
 */
public class AnimatablePointValue extends BaseKeyframeValue<PointF, PointF> {
    public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    /**
     * Input and output are both PointF, so the animation yields points of the same type as its
     * keyframes.
     */
    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PathKeyframeAnimation(keyframes);
    }
}
