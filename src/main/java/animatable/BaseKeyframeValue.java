package animatable;

import java.util.List;

import animation.AnimatableValue;
import value.Keyframe;

/**
 * A keyframe list that subclasses turn into an animation.
 */
public abstract class BaseKeyframeValue<V, O> implements AnimatableValue<V, O> {
    /**
     * The caller's list, not a copy: later changes to it show here.
     */
    public final List<Keyframe<V>> keyframes;

    public BaseKeyframeValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * Static when a single keyframe holds its value (it has no end frame).
     */
    @Override
    public boolean isStatic() {
        // An empty list is not static, and a single keyframe with an end frame still animates.
        return keyframes.size() == 1 && keyframes.get(0).endFrame == null;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }
}
