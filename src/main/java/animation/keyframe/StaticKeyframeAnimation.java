package animation.keyframe;

import androidx.annotation.Nullable;

import java.util.Collections;

import value.Keyframe;
import value.LottieValueCallback;

/**
 * Holds one fixed value and no keyframes. Every read goes through the value callback, which gets
 * that value as both start and end, frames 0 and the current progress for all three progress
 * arguments; with no callback the value itself is read.
 */
public class StaticKeyframeAnimation<K, A> extends KeyframeAnimation<K, A> {
  public final A value;

  public StaticKeyframeAnimation(LottieValueCallback<A> valueCallback, @Nullable A value) {
    super(Collections.<Keyframe<K>>emptyList());
    this.valueCallback = valueCallback;
    this.value = value;
  }

  @Override
  public A getValue() {
    if (valueCallback == null) {
      return value;
    }
    return valueCallback.getValueInternal(0f, 0f, value, value, progress, progress,
        progress);
  }

  @Override
  public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }

  @Override
  public void notifyListeners() {
    if(valueCallback != null) {
      super.notifyListeners();
    }
  }

  /**
   * Only stores the progress; listeners are not notified here.
   */
  @Override
  public void setProgress(float progress) {
    this.progress = progress;
  }

  @Override
  public float getEndProgress() {
    return 1;
  }
}
