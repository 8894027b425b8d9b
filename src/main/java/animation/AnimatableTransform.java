/*
 * Groups the optional animatable parts of a transform: anchor point, position, rotation, scale,
 * skew and skew angle, and start, end and overall opacity. Every field is final and may be null,
 * and the no-argument constructor leaves all nine null. As a content source it produces no render
 * content, so createContent always returns null.
 */
package animation;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import content.AnimatablePointValue;
import content.RenderContent;
import drawing.AnimatedDrawable;
import layers.Layer;
import model.ContentSource;

public class AnimatableTransform implements ContentSource {

    @Nullable public final AnimatablePointValue anchorPoint;
    @Nullable public final AnimatableValue<PointF, PointF> position;
    @Nullable public final AnimatableFloatValue rotation;
    /**
     * Scale and overall opacity are held as KeyframeAnimatableFactory, so the kind of animation
     * each builds depends on that factory's type value.
     */
    @Nullable public final KeyframeAnimatableFactory scale;
    @Nullable public final AnimatableFloatValue startOpacity;
    @Nullable public final AnimatableFloatValue skew;
    @Nullable public final AnimatableFloatValue skewAngle;
    @Nullable public final AnimatableFloatValue endOpacity;
    @Nullable public final KeyframeAnimatableFactory opacity;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The arguments are stored as given, in parameter order, with no checks.
     */
    public AnimatableTransform(@Nullable AnimatablePointValue anchorPoint,
                        @Nullable AnimatableValue<PointF, PointF> position,
                        @Nullable AnimatableFloatValue rotation,
                        @Nullable KeyframeAnimatableFactory scale,
                        @Nullable AnimatableFloatValue startOpacity,
                        @Nullable AnimatableFloatValue skew,
                        @Nullable AnimatableFloatValue skewAngle,
                        @Nullable AnimatableFloatValue endOpacity,
                        @Nullable KeyframeAnimatableFactory opacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.startOpacity = startOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.endOpacity = endOpacity;
        this.opacity = opacity;
    }

    @Nullable
    @Override
    public RenderContent createContent(AnimatedDrawable lottieDrawable, Layer layer) {
        return null;
    }
}
