package layer;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import animation.keyframe.KeyframeAnimation;

/**
 * Keeps the animations of a layer and listens to them. A change of any of them calls
 * onValueChanged, where a drawing layer redraws.
 */
public class BaseLayer implements KeyframeAnimation.AnimationListener {
    public final List<KeyframeAnimation<?, ?>> animations = new ArrayList<>();

    /**
     * An absent (null) animation is skipped.
     */
    public void addAnimation(@Nullable KeyframeAnimation<?, ?> animation) {
        // A null animation is skipped, so callers can pass optional animations without checking
        // them first.
        if (animation != null) {
            animations.add(animation);
            // This layer listens, so any change calls onValueChanged. Nothing here removes the
            // listener.
            animation.listeners.add(this);
        }
    }

    /**
     * Does nothing here. Drawing layers override it to redraw.
     */
    @Override
    public void onValueChanged() {
    }
}
