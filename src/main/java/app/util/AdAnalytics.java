/*
 * Static helpers that apply one Animatable call to every element of an array, so a composite
 * drawable can drive all its parts with a single call; the private constructor means the class is
 * never instantiated.
 */
package app.util;

import android.graphics.drawable.Animatable;

/**
 * Starts, stops and asks a spinner's children together. A null array has no children.
 */
public final class AdAnalytics {
    private AdAnalytics() {
    }

    /**
     * Returns at the first running element, so true means at least one part runs; an empty array
     * gives false, just like a null one.
     */
    public static boolean isAnyRunning(Animatable[] animatables) {
        if (animatables != null) {
            for (Animatable animatable : animatables) {
                if (animatable.isRunning()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Elements must be non-null: a null entry throws NullPointerException and the parts after it
     * are never started.
     */
    public static void startAll(Animatable[] animatables) {
        if (animatables != null) {
            for (Animatable animatable : animatables) {
                animatable.start();
            }
        }
    }

    public static void stopAll(Animatable[] animatables) {
        if (animatables != null) {
            for (Animatable animatable : animatables) {
                animatable.stop();
            }
        }
    }
}
