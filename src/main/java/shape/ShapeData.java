package shape;

/**
 * The outline of a shape at one keyframe.
 */
public class ShapeData {
}
