/*
 * Exercises keyframe animations by driving them with setProgress and reading the value back. A
 * float animation built from two adjacent keyframes is checked for interpolation inside a
 * keyframe, holding before and after the keyframes, clamped progress, listeners that fire only on
 * change, and value callbacks that can override the result. A final test builds color, float-list
 * and string animations through KeyframeAnimatableFactory and checks that each interpolates in its
 * own way. JUnit creates a new instance for each test method, so every test starts from a fresh
 * floats field at its initial progress.
 */
package animation.keyframe;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import animation.KeyframeAnimatableFactory;
import value.Keyframe;
import value.LottieValueCallback;

@RunWith(RobolectricTestRunner.class)
public class KeyframeAnimationTest {
    // 0 -> 10 over 0.2..0.5, then 10 -> 30 over 0.5..0.8
    final FloatKeyframeAnimation floats = new FloatKeyframeAnimation(Arrays.asList(
            new Keyframe<>(0f, 10f, 0.2f, 0.5f), new Keyframe<>(10f, 30f, 0.5f, 0.8f)));

    /**
     * Sets the progress and then reads the float value, so each assertion sees the value for the
     * progress it just set.
     */
    float at(float progress) {
        floats.setProgress(progress);
        return floats.getFloatValue();
    }

    @Test
    public void valueIsLinearInTheCurrentKeyframeAndHeldOutsideThem() {
        // 0.1 is before the first keyframe starts at 0.2, so that keyframe's start value 0 is
        // held.
        assertEquals(0f, at(0.1f), 0.001f);
        // 0.35 is halfway through 0.2..0.5, giving 0 + 0.5 * (10 - 0) = 5.
        assertEquals(5f, at(0.35f), 0.001f);
        // 0.65 is halfway through the second keyframe's 0.5..0.8, giving 10 + 0.5 * (30 - 10) =
        // 20.
        assertEquals(20f, at(0.65f), 0.001f);
        assertEquals(30f, at(2f), 0.001f);
        // Progress 2 is stored as 0.8, the last keyframe's end, so progress is clamped to the span
        // the keyframes cover.
        assertEquals(0.8f, floats.progress, 0f);
    }

    @Test
    public void listenersHearOnlyChanges() {
        List<Float> heard = new ArrayList<>();
        floats.listeners.add(() -> heard.add(floats.progress));
        floats.setProgress(0.3f);
        // Setting the same 0.3 a second time adds nothing, and 0.9 is heard as the clamped 0.8, so
        // a listener runs only when the stored progress actually changes.
        floats.setProgress(0.3f);
        floats.setProgress(0.9f);
        assertEquals(Arrays.asList(0.3f, 0.8f), heard);
    }

    @Test
    public void callbackGetsTheKeyframeAndNullFallsBack() {
        floats.valueCallback = new LottieValueCallback<Float>(null) {
            @Override
            public Float getValueInternal(float startFrame, float endFrame, Float startValue, Float endValue,
                                          float linear, float interpolated, float overall) {
                // The callback receives the current keyframe's frames and values together with the
                // linear and overall progress, and it returns null below an overall progress of
                // 0.5.
                return overall < 0.5f ? null : startFrame + endFrame + startValue + endValue + linear + overall;
            }
        };
        // At 0.35 the callback returns null, so the animation falls back to its own interpolated
        // 5.
        assertEquals(5f, at(0.35f), 0.001f);
        // 0.5 + 0.8 + 10 + 30 + 0.5 + 0.65
        assertEquals(42.45f, at(0.65f), 0.001f);
    }

    @Test
    public void factoryTypesInterpolateTheirKind() {
        // Packed ARGB colours are interpolated per channel. Halfway, alpha stays 0xff, 0x40 halves
        // to 0x20 and 0x80 halves to 0x40, and 0xff halves to 127.5, which is expected as 0x80.
        List<Keyframe<Integer>> colors = Arrays.asList(new Keyframe<>(0xff000000, 0xff4080ff, 0f, 1f));
        KeyframeAnimation<?, ?> color = new KeyframeAnimatableFactory(colors, 3).createAnimation();
        color.setProgress(0.5f);
        assertEquals(0xff204080, color.getValue());

        List<Keyframe<List<Float>>> lists = Arrays.asList(
                new Keyframe<>(Arrays.asList(0f, 1f), Arrays.asList(2f, 3f), 0f, 1f));
        // Float lists are interpolated element by element: (0 + 2) / 2 = 1 and (1 + 3) / 2 = 2.
        KeyframeAnimation<?, ?> list = new KeyframeAnimatableFactory(lists, 2).createAnimation();
        list.setProgress(0.5f);
        assertEquals(Arrays.asList(1f, 2f), list.getValue());

        // A simple keyframe holds its start value until its end; one without an end holds for good
        List<Keyframe<String>> texts = Arrays.asList(
                new Keyframe<>("a", "b", 0f, 0.5f), new Keyframe<>("c", null, 0.6f, null));
        KeyframeAnimation<?, ?> text = new KeyframeAnimatableFactory(texts, 0).createAnimation();
        text.setProgress(0.4f);
        assertEquals("a", text.getValue());
        // 0.55 is past the first keyframe's end at 0.5 but before the next keyframe starts at 0.6,
        // so the end value "b" shows. At 0.9 the open-ended keyframe gives "c".
        text.setProgress(0.55f);
        assertEquals("b", text.getValue());
        text.setProgress(0.9f);
        assertEquals("c", text.getValue());
    }
}
