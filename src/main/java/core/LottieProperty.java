package core;

import android.graphics.PointF;

import value.ScaleXY;

/**
 * Keys for value callbacks, compared by identity. The type of each key is the type of the values
 * its callback gives.
 */
public interface LottieProperty {
    /**
     * Keys are compared by identity, so a new PointF equal to POSITION is not this key.
     */
    PointF POSITION = new PointF();
    PointF ANCHOR_POINT = new PointF();
    ScaleXY SCALE = new ScaleXY();
    /**
     * Integer 1 is a cached box, so any autoboxed 1 is this same object. Float keys have no such
     * cache.
     */
    Integer OPACITY = 1;
    Float POSITION_X = 2f;
    Float POSITION_Y = 3f;
    Float ROTATION = 4f;
    Float SKEW = 5f;
    Float SKEW_ANGLE = 6f;
    Float TRANSFORM_START_OPACITY = 7f;
    Float TRANSFORM_END_OPACITY = 8f;
}
