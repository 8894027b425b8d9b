/*
 * Checks how TransformKeyframeAnimation builds its matrix. setUp wraps an AnimatableTransform with
 * anchor, split position, two float angles, scale and opacity, each made of a single keyframe over
 * 0..1. It registers every sub-animation on a BaseLayer so that one loop can move them all to
 * progress 0.5, and the tests then map points through the matrices and compare the results with
 * hand-traced coordinates. Value callbacks are checked both as overrides of existing properties
 * and as a source of static animations for properties the transform lacks.
 */
package animation.keyframe;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import animation.AnimatableFloatValue;
import animation.AnimatableSplitPathValue;
import animation.AnimatableTransform;
import animation.KeyframeAnimatableFactory;
import content.AnimatablePointValue;
import core.LottieProperty;
import layer.BaseLayer;
import value.Keyframe;
import value.LottieValueCallback;
import value.ScaleXY;

@RunWith(RobolectricTestRunner.class)
public class TransformKeyframeAnimationTest {
    TransformKeyframeAnimation transform;

    /**
     * A single keyframe spanning progress 0..1, so progress p yields start + p * (end - start).
     */
    static <T> java.util.List<Keyframe<T>> from(T start, T end) {
        return Collections.singletonList(new Keyframe<>(start, end, 0f, 1f));
    }

    static AnimatableFloatValue floats(float start, float end) {
        return new AnimatableFloatValue(from(start, end));
    }

    // At progress 0.5: anchor (5,10), position (20,30), rotation 45, scale (2,3), skew 45, opacity 50
    @Before
    public void setUp() {
        transform = new TransformKeyframeAnimation(new AnimatableTransform(
                new AnimatablePointValue(from(new PointF(0, 0), new PointF(10, 20))),
                new AnimatableSplitPathValue(floats(0, 40), floats(0, 60)),
                floats(0, 90),
                new KeyframeAnimatableFactory(from(new ScaleXY(1, 1), new ScaleXY(3, 5)), 4),
                null, floats(0, 90), null, null,
                new KeyframeAnimatableFactory(from(0, 100), 1)));
        BaseLayer layer = new BaseLayer();
        // The loop below only reaches animations that this call has added to layer.animations, so
        // it has to run first.
        transform.addAnimationsToLayer(layer);
        for (KeyframeAnimation<?, ?> animation : layer.animations) {
            animation.setProgress(0.5f);
        }
    }

    /**
     * Maps one point through the matrix in place and compares both coordinates within 0.001.
     */
    static void assertMaps(Matrix matrix, float x, float y, double toX, double toY) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        assertEquals(toX, point[0], 0.001);
        assertEquals(toY, point[1], 0.001);
    }

    @Test
    public void matrixAtProgressGoesThroughAnchorScaleSkewRotationPosition() {
        // The opacity factory runs from 0 to 100, so at progress 0.5 it gives 50. The cast to int
        // is needed because getValue is generic.
        assertEquals(50, (int) transform.opacity.getValue());
        // (6,10) - anchor = (1,0), scaled (2,0), skew keeps it, turned 45, moved by (20,30)
        assertMaps(transform.getMatrix(), 6, 10, 20 + Math.sqrt(2), 30 + Math.sqrt(2));
        // (5,11) - anchor = (0,1), scaled (0,3), skewed to (-3,3), turned 45 to (-3*sqrt 2, 0)
        assertMaps(transform.getMatrix(), 5, 11, 20 - 3 * Math.sqrt(2), 30);
    }

    @Test
    public void matrixForProgressGoesPartWayFromIdentity() {
        // Half of it: turned 22.5 about the anchor, scaled by (sqrt 2, sqrt 3), moved (10,15)
        double angle = Math.toRadians(22.5);
        // Scale grows geometrically, so half of the full (2,3) is (sqrt 2, sqrt 3). Rotation about
        // the anchor (5,10) takes (6,10) to (5 + cos 22.5, 10 + sin 22.5); that point is then
        // scaled and shifted by (10,15), and no skew term appears.
        assertMaps(transform.getMatrixForProgress(0.5f), 6, 10,
                (5 + Math.cos(angle)) * Math.sqrt(2) + 10, (10 + Math.sin(angle)) * Math.sqrt(3) + 15);
    }

    @Test
    public void valueCallbacksChangeTheMatrix() {
        transform.applyValueCallback(LottieProperty.ROTATION, new LottieValueCallback<>(90f));
        // POSITION_X replaces only the x coordinate, so y keeps its animated 30.
        transform.applyValueCallback(LottieProperty.POSITION_X, new LottieValueCallback<>(100f));
        transform.applyValueCallback(LottieProperty.SKEW, new LottieValueCallback<>(0f));
        // (5,11) - anchor = (0,1), scaled (0,3), not skewed, turned 90 to (-3,0), moved by (100,30)
        assertMaps(transform.getMatrix(), 5, 11, 97, 30);

        // An absent property gets a static animation holding the callback's value
        TransformKeyframeAnimation bare = new TransformKeyframeAnimation(new AnimatableTransform());
        bare.applyValueCallback(LottieProperty.SCALE, new LottieValueCallback<>(new ScaleXY(2, 4)));
        // (1,1) scaled by (2,4) lands on (2,4), which shows that the callback created a scale
        // animation and that the matrix uses it.
        assertMaps(bare.getMatrix(), 1, 1, 2, 4);
        // A null callback keeps the static value; a skew added later is drawn
        bare.applyValueCallback(LottieProperty.ROTATION, null);
        bare.applyValueCallback(LottieProperty.SKEW, new LottieValueCallback<>(45f));
        // (1,1) is scaled to (2,4), and skew 45 then shifts x by -y: 2 - 4 = -2. This matches the
        // (0,3) to (-3,3) skew in the first test.
        assertMaps(bare.getMatrix(), 1, 1, -2, 4);
    }
}
