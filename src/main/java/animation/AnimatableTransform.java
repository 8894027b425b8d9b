package animation;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import content.AnimatablePointValue;
import content.RenderContent;
import drawing.AnimatedDrawable;
import layers.Layer;
import model.ContentSource;

/**
 * Transform properties, each of which may be null. Readers must check a property before building
 * an animation from it.
 */
public class AnimatableTransform implements ContentSource {

    @Nullable public final AnimatablePointValue anchorPoint;
    @Nullable public final AnimatableValue<PointF, PointF> position;
    @Nullable public final KeyframeAnimatableFactory rotation;
    @Nullable public final AnimatableFloatValue scale;
    @Nullable public final KeyframeAnimatableFactory startOpacity;
    @Nullable public final AnimatableFloatValue skew;
    @Nullable public final AnimatableFloatValue skewAngle;
    @Nullable public final AnimatableFloatValue endOpacity;
    @Nullable public final AnimatableFloatValue startSkew;

    /**
     * Transform with every property absent.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableTransform(@Nullable AnimatablePointValue anchorPoint,
                        @Nullable AnimatableValue<PointF, PointF> position,
                        @Nullable KeyframeAnimatableFactory rotation,
                        @Nullable AnimatableFloatValue scale,
                        @Nullable KeyframeAnimatableFactory startOpacity,
                        @Nullable AnimatableFloatValue skew,
                        @Nullable AnimatableFloatValue skewAngle,
                        @Nullable AnimatableFloatValue endOpacity,
                        @Nullable AnimatableFloatValue startSkew) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.rotation = rotation;
        this.scale = scale;
        this.startOpacity = startOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.endOpacity = endOpacity;
        this.startSkew = startSkew;
    }

    /**
     * A transform draws nothing itself. This always returns null, so callers must handle a missing
     * content object.
     */
    @Nullable
    @Override
    public RenderContent createContent(AnimatedDrawable lottieDrawable, Layer layer) {
        return null;
    }
}
