package animation.keyframe;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

import value.Keyframe;
import value.LottieValueCallback;

/**
 * A point whose x and y are two float animations. The x and y value callbacks go to those
 * animations, so they see each channel's own keyframe. A value callback for the whole point gets
 * that point as start and end value and wins when it gives one.
 */
public class SplitDimensionPathKeyframeAnimation extends KeyframeAnimation<PointF, PointF> {
  public final KeyframeAnimation<Float, Float> xAnimation;
  public final KeyframeAnimation<Float, Float> yAnimation;
  @Nullable public LottieValueCallback<Float> xValueCallback;
  @Nullable public LottieValueCallback<Float> yValueCallback;

  public SplitDimensionPathKeyframeAnimation(KeyframeAnimation<Float, Float> xAnimation,
      KeyframeAnimation<Float, Float> yAnimation) {
    // No keyframes of its own. Base methods that read keyframes, such as getEndProgress and
    // getCurrentKeyframe, throw here, so setProgress and getValue are overridden.
    super(Collections.<Keyframe<PointF>>emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
  }

  /**
   * Moves both channels, then notifies this animation's listeners.
   */
  @Override
  public void setProgress(float progress) {
    // Each channel clamps its own progress. This one keeps it unclamped and notifies even when
    // nothing changed.
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);
    this.progress = progress;
    notifyListeners();
  }

  @Override
  public PointF getValue() {
    // Copied into the channels on every read, so new x and y callbacks apply at the next getValue.
    // Any callback set on a channel directly is replaced.
    xAnimation.valueCallback = xValueCallback;
    yAnimation.valueCallback = yValueCallback;
    PointF point = new PointF(xAnimation.getValue(), yAnimation.getValue());
    PointF value = valueCallback == null ? null
        : valueCallback.getValueInternal(0f, 0f, point, point, progress, progress, progress);
    return value != null ? value : point;
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    // The keyframe and its progress are ignored.
    return getValue();
  }
}
