/*
 * Computes Integer, colour or ScaleXY values chosen by variant, using linear interpolation
 * whenever the value callback gives null; keyframe choice and progress come from
 * KeyframeAnimation.
 */
package animation.keyframe;

import java.util.List;

import value.Keyframe;
import value.ScaleXY;

/**
 * Linear animation of one of three value kinds: 0 Integer, 1 ARGB colour (each channel on its
 * own), 2 ScaleXY. The value callback's value wins when it gives one.
 */
public class VariantKeyframeAnimation<T> extends KeyframeAnimation<T, T> {
  public final int variant;

  public VariantKeyframeAnimation(List<? extends Keyframe<T>> keyframes, int variant) {
    super(keyframes);
    this.variant = variant;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T getValue(Keyframe<T> keyframe, float keyframeProgress) {
    T value = callbackValue(keyframe, keyframeProgress);
    if (value != null) {
      return value;
    }
    Object start = keyframe.startValue;
    Object end = endValue(keyframe);
    switch (variant) {
      case 0:
        // Rounds to the nearest integer: from 10 to 15 at 0.5 gives 12.5, which rounds to 13.
        return (T) (Integer) Math.round(lerp((Integer) start, (Integer) end, keyframeProgress));
      case 1:
        int color = 0;
        // Interpolates each byte apart: a channel going from 0x00 to 0xff at 0.5 gives 127.5,
        // rounded to 128, so it stays within 0 to 255.
        for (int shift = 0; shift < 32; shift += 8) {
          int from = (Integer) start >>> shift & 0xff;
          int to = (Integer) end >>> shift & 0xff;
          color |= Math.round(lerp(from, to, keyframeProgress)) << shift;
        }
        return (T) (Integer) color;
      default:
        ScaleXY from = (ScaleXY) start;
        ScaleXY to = (ScaleXY) end;
        return (T) new ScaleXY(lerp(from.scaleX, to.scaleX, keyframeProgress),
            lerp(from.scaleY, to.scaleY, keyframeProgress));
    }
  }
}
