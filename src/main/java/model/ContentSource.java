package model;

import androidx.annotation.Nullable;

import content.RenderContent;
import drawing.AnimatedDrawable;
import layers.Layer;

/**
 * A model part that can make what a layer draws for it.
 */
public interface ContentSource {
    /**
     * May return null when the part draws nothing of its own.
     */
    @Nullable
    RenderContent createContent(AnimatedDrawable drawable, Layer layer);
}
