package animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import value.Keyframe;

/**
 * Points moving on a straight line from start to end value. The value callback's value wins when
 * it gives one.
 */
public class PathKeyframeAnimation extends KeyframeAnimation<PointF, PointF> {

  public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    PointF value = callbackValue(keyframe, keyframeProgress);
    if (value != null) {
      return value;
    }
    PointF start = keyframe.startValue;
    PointF end = endValue(keyframe);
    // A new point on every call; the keyframe's points are not changed. (0, 0) to (10, 4) at 0.5
    // gives (5, 2).
    return new PointF(lerp(start.x, end.x, keyframeProgress), lerp(start.y, end.y, keyframeProgress));
  }
}
