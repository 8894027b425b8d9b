package drawing;

/**
 * The drawable that plays an animation.
 */
public class AnimatedDrawable {
}
