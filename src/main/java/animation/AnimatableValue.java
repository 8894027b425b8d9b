/*
 * Contract for values that build keyframe animations, report whether they are static and expose
 * their keyframes.
 */
package animation;

import java.util.List;

import animation.keyframe.KeyframeAnimation;
import value.Keyframe;

public interface AnimatableValue<K, A> {
    KeyframeAnimation<K, A> createAnimation();

    boolean isStatic();

    List<Keyframe<K>> getKeyframes();
}
