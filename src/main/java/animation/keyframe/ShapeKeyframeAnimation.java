/*
 * Picks a shape for a keyframe without blending between shapes. With a value callback, the
 * keyframe's data goes to the callback instead: a missing end frame becomes Float.MAX_VALUE and a
 * missing end value becomes the start value.
 */
package animation.keyframe;

import java.util.List;

import shape.ShapeData;
import value.Keyframe;

public class ShapeKeyframeAnimation extends KeyframeAnimation<ShapeData, ShapeData> {

  public ShapeKeyframeAnimation(List<? extends Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override
  public ShapeData getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
    if (valueCallback != null) {
      //noinspection ConstantConditions
      return valueCallback.getValueInternal(
          keyframe.startFrame,
          keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
          keyframe.startValue,
          keyframe.endValue == null ? keyframe.startValue : keyframe.endValue,
          keyframeProgress,
          getLinearCurrentKeyframeProgress(),
          progress);
    }
    // The end shape is used only at progress exactly 1. At 0.99 the start shape is still returned,
    // so the shape changes in a single step.
    if (keyframeProgress == 1f && keyframe.endValue != null) {
      return keyframe.endValue;
    }
    return keyframe.startValue;
  }
}
