package animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import value.Keyframe;

/**
 * Lists of floats, each element linear on its own. The value callback's value wins when it gives
 * one.
 */
public class ListKeyframeAnimation extends KeyframeAnimation<List<Float>, List<Float>> {

  public ListKeyframeAnimation(List<? extends Keyframe<List<Float>>> keyframes) {
    super(keyframes);
  }

  @Override
  public List<Float> getValue(Keyframe<List<Float>> keyframe, float keyframeProgress) {
    List<Float> value = callbackValue(keyframe, keyframeProgress);
    if (value != null) {
      return value;
    }
    List<Float> start = keyframe.startValue;
    List<Float> end = endValue(keyframe);
    // The result has as many elements as the start list.
    List<Float> list = new ArrayList<>(start.size());
    // The end list needs at least as many elements as the start list. Example: [0, 10] to [2, 20]
    // at 0.5 gives [1, 15].
    for (int i = 0; i < start.size(); i++) {
      list.add(lerp(start.get(i), end.get(i), keyframeProgress));
    }
    return list;
  }
}
