/*
 * Animates a point whose x and y each come from their own float keyframe value. createAnimation
 * builds one float animation per axis and joins the two in a split-dimension path animation.
 */
package animation;

import android.graphics.PointF;

import java.util.List;

import animation.keyframe.KeyframeAnimation;
import animation.keyframe.SplitDimensionPathKeyframeAnimation;
import value.Keyframe;

public class AnimatableSplitPathValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xValue;
    public final AnimatableFloatValue yValue;

    public AnimatableSplitPathValue(AnimatableFloatValue xValue, AnimatableFloatValue yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionPathKeyframeAnimation(xValue.createAnimation(), yValue.createAnimation());
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // No single keyframe list exists for the point, because the keyframes are held separately
        // in xValue and yValue.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitPathValue.");
    }

    @Override
    public boolean isStatic() {
        // The point counts as static only when both axes are static.
        return xValue.isStatic() && yValue.isStatic();
    }
}
