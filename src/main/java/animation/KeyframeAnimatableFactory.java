/*
 * Keyframe value whose integer type chooses which keyframe animation createAnimation builds from
 * the inherited keyframes list.
 */
package animation;

import java.util.List;

import animatable.BaseKeyframeValue;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.ListKeyframeAnimation;
import animation.keyframe.PathKeyframeAnimation;
import animation.keyframe.ShapeKeyframeAnimation;
import animation.keyframe.SimpleKeyframeAnimation;
import animation.keyframe.VariantKeyframeAnimation;

public class KeyframeAnimatableFactory extends BaseKeyframeValue
{
    // Selects which keyframe animation createAnimation() builds
    public final int type;

    /**
     * The keyframes list is raw, so its elements must suit the animation that type selects. A
     * mismatch only surfaces when that animation reads them.
     */
    public KeyframeAnimatableFactory(List keyframes, int type) {
        super(keyframes);
        this.type = type;
    }

    @Override
    public KeyframeAnimation createAnimation() {
        // Types 1, 3 and 4 all build a VariantKeyframeAnimation, with second argument 0, 1 and 2
        // respectively. Type 6 and any unmatched type, for example 9, fall through to
        // ShapeKeyframeAnimation.
        switch (type) {
            case 0:
                return new SimpleKeyframeAnimation(keyframes);
            case 5:
                return createPathKeyframe();
            case 1:
                return new VariantKeyframeAnimation(keyframes, 0);
            case 2:
                return new ListKeyframeAnimation(keyframes);
            case 4:
                return new VariantKeyframeAnimation(keyframes, 2);
            case 3:
                return new VariantKeyframeAnimation(keyframes, 1);
            case 6:
            default:
                return new ShapeKeyframeAnimation(keyframes);
        }
    }

    public PathKeyframeAnimation createPathKeyframe() { return new PathKeyframeAnimation(this.keyframes); }
}
