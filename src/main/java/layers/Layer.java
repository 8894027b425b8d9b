package layers;

/**
 * A layer's model.
 */
public class Layer {
}
