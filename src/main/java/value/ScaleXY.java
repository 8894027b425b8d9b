/*
 * Holds fixed scale factors for the x and y axes, where 1 means no scaling.
 */
package value;

public class ScaleXY {
    public final float scaleX;
    public final float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * No scaling: 1 on both axes.
     */
    public ScaleXY() {
        this(1f, 1f);
    }
}
