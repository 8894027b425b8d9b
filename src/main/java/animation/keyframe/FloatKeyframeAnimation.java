package animation.keyframe;

import java.util.List;

import value.Keyframe;

/**
 * Linear float keyframes; a value callback overrides them.
 */
public class FloatKeyframeAnimation extends KeyframeAnimation<Float, Float> {

  public FloatKeyframeAnimation(List<? extends Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  /**
   * The value callback's value if it gives one, else linear from start to end value.
   */
  @Override
  public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
    Float value = callbackValue(keyframe, keyframeProgress);
    // Start 10, end 20, progress 0.25 gives 12.5. A holding keyframe has end equal to start, so it
    // stays constant.
    return value != null ? value : lerp(keyframe.startValue, endValue(keyframe), keyframeProgress);
  }

  public float getFloatValue() {
    // Unboxes the Float from getValue().
    return getValue();
  }
}
