/*
 * Holds a list of float keyframes and builds a float keyframe animation from them. The keyframes
 * field it reads comes from BaseKeyframeValue.
 */
package animation;

import java.util.List;

import animatable.BaseKeyframeValue;
import animation.keyframe.FloatKeyframeAnimation;
import animation.keyframe.KeyframeAnimation;
import value.Keyframe;

public class AnimatableFloatValue extends BaseKeyframeValue
{

    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
