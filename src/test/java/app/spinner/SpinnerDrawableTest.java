/*
 * Checks how RadialDrawable lays out its children. Dots supplies six FilledShapeDrawable children,
 * and Recorder, a Canvas that tracks its own transform, records where each drawCircle centre
 * lands. assertCircles draws the spinner into a fresh Recorder and compares each centre with a
 * point 128 from (180,180), turned 60 degrees per child plus a shared offset. The test advances
 * every child's animator and expects the whole ring to have turned 90 degrees.
 */
package app.spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpinnerDrawableTest {
    static class Dots extends RadialDrawable {
        @Override
        public SpinnerDrawableBase[] createChildren() {
            SpinnerDrawableBase[] dots = new SpinnerDrawableBase[6];
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new FilledShapeDrawable(0);
            }
            return dots;
        }
    }

    // Keeps its own matrix (legacy graphics does not) and records where circles land
    static class Recorder extends Canvas {
        final Matrix matrix = new Matrix();
        final ArrayDeque<Matrix> saved = new ArrayDeque<>();
        final List<float[]> circles = new ArrayList<>();

        /**
         * Pushes a copy because the live matrix keeps changing. The returned depth is the value
         * that restoreToCount later receives.
         */
        @Override public int save() {
            saved.push(new Matrix(matrix));
            return saved.size();
        }

        @Override public void restoreToCount(int count) {
            // Pops until the stack is smaller than count, so the matrix ends as it was when the
            // save that returned count was made.
            while (saved.size() >= count) {
                matrix.set(saved.pop());
            }
        }

        @Override public void translate(float dx, float dy) {
            // Pre-concatenation applies each new step to a drawn point before the earlier ones, in
            // the same order a Canvas uses.
            matrix.preTranslate(dx, dy);
        }

        @Override public void rotate(float degrees) {
            matrix.preRotate(degrees);
        }

        @Override public void drawCircle(float cx, float cy, float radius, Paint paint) {
            // Stores the centre in canvas coordinates; radius and paint are ignored.
            float[] centre = {cx, cy};
            matrix.mapPoints(centre);
            circles.add(centre);
        }
    }

    // Each circle i must be 128 from the centre, turned 60*i + turn degrees clockwise from the top
    static void assertCircles(Dots spinner, double turn) {
        Recorder canvas = new Recorder();
        spinner.draw(canvas);
        assertEquals(6, canvas.circles.size());
        for (int i = 0; i < 6; i++) {
            double angle = Math.toRadians(60 * i + turn);
            // x grows with sin and y shrinks with cos, so angle 0 points straight up and angles
            // increase clockwise on screen. For example, child 1 at 60 degrees sits at (180 +
            // 110.85, 180 - 64).
            assertEquals(180 + 128 * Math.sin(angle), canvas.circles.get(i)[0], 0.01);
            assertEquals(180 - 128 * Math.cos(angle), canvas.circles.get(i)[1], 0.01);
        }
    }

    @Test
    public void runningSpinnerDrawsChildrenTurnedAroundTheCentreAndStops() {
        Dots spinner = new Dots();
        // Bounds of 360 by 360 put the centre that assertCircles expects at (180,180).
        spinner.setBounds(0, 0, 360, 360);
        spinner.start();
        assertTrue(spinner.isRunning());
        assertCircles(spinner, 0);

        for (int i = 0; i < 6; i++) {
            // According to the next assertion, moving every child to play time 250 turns the ring
            // by 90 degrees.
            spinner.getChild(i).animator.setCurrentPlayTime(250);
        }
        assertCircles(spinner, 90);

        spinner.stop();
        assertFalse(spinner.isRunning());
    }
}
