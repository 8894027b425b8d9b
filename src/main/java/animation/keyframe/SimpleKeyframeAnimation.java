package animation.keyframe;

import java.util.List;

import value.Keyframe;

/**
 * Values that do not interpolate: a keyframe gives its start value until its end, then its end
 * value. The value callback's value wins when it gives one.
 */
public class SimpleKeyframeAnimation<T> extends KeyframeAnimation<T, T> {

  public SimpleKeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
    super(keyframes);
  }

  @Override
  public T getValue(Keyframe<T> keyframe, float keyframeProgress) {
    T value = callbackValue(keyframe, keyframeProgress);
    if (value != null) {
      return value;
    }
    // The end value appears only once progress reaches 1. A holding keyframe reports progress 0,
    // so it keeps its start value.
    return keyframeProgress < 1f ? keyframe.startValue : endValue(keyframe);
  }
}
