package animation.keyframe;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import value.Keyframe;
import value.LottieValueCallback;

/**
 * Value of a keyframe list at a progress. Keyframe frames are on the progress scale; between a
 * keyframe's start and end frame the value moves linearly.
 */
public abstract class KeyframeAnimation<K, A> {
  public interface AnimationListener {
    void onValueChanged();
  }

  public final List<AnimationListener> listeners = new ArrayList<>(1);
  public final List<? extends Keyframe<K>> keyframes;
  @Nullable public LottieValueCallback<A> valueCallback;
  /**
   * Starts at 0 until setProgress changes it.
   */
  public float progress;

  public KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
    this.keyframes = keyframes;
  }

  /**
   * Progress past getEndProgress stays at the end. Listeners hear of a change only.
   */
  public void setProgress(float progress) {
    // Clamped only at the top; progress below 0 is kept as given.
    progress = Math.min(progress, getEndProgress());
    // Exact float compare: setting the same value twice notifies once.
    if (progress != this.progress) {
      this.progress = progress;
      notifyListeners();
    }
  }

  public void notifyListeners() {
    for (AnimationListener listener : listeners) {
      listener.onValueChanged();
    }
  }

  /**
   * The last keyframe's end frame, or 1 when the last keyframe holds.
   */
  public float getEndProgress() {
    // Needs at least one keyframe; an empty list throws here.
    Float end = keyframes.get(keyframes.size() - 1).endFrame;
    return end == null ? 1f : end;
  }

  /**
   * The last keyframe started at progress, or the first one before any has started.
   */
  public Keyframe<K> getCurrentKeyframe() {
    Keyframe<K> current = keyframes.get(0);
    // Scans the whole list without stopping. Of keyframes with equal start frames, the later one
    // wins.
    for (Keyframe<K> keyframe : keyframes) {
      if (keyframe.startFrame <= progress) {
        current = keyframe;
      }
    }
    return current;
  }

  /**
   * How far progress is through the current keyframe, 0 to 1; 0 for a keyframe that holds.
   */
  public float getLinearCurrentKeyframeProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe.endFrame == null) {
      return 0f;
    }
    // Start 0.2, end 0.6, progress 0.3 gives 0.25. Before the first keyframe starts, p is negative
    // and clamps to 0.
    float p = (progress - keyframe.startFrame) / (keyframe.endFrame - keyframe.startFrame);
    return Math.max(0f, Math.min(1f, p));
  }

  public A getValue() {
    return getValue(getCurrentKeyframe(), getLinearCurrentKeyframeProgress());
  }

  public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

  /**
   * The value callback's value for the keyframe, or null without a callback. A keyframe that holds
   * passes end frame Float.MAX_VALUE and its start value as end value.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public A callbackValue(Keyframe<K> keyframe, float keyframeProgress) {
    if (valueCallback == null) {
      return null;
    }
    // The linear progress is passed twice, as both the linear and the interpolated progress.
    return valueCallback.getValueInternal(keyframe.startFrame,
        keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
        (A) keyframe.startValue, (A) endValue(keyframe), keyframeProgress, keyframeProgress, progress);
  }

  /**
   * The end value, or the start value when the keyframe has none.
   */
  public static <T> T endValue(Keyframe<T> keyframe) {
    return keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
  }

  public static float lerp(float start, float end, float progress) {
    // Start 4, end 8, progress 0.5 gives 6.
    return start + (end - start) * progress;
  }
}
