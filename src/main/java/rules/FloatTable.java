package rules;

/** A table of float values read from a rule file; its shape gives the number of values. */
public final class FloatTable {
    public final float[] data;

    /** An empty shape holds one value. */
    public FloatTable(int[] shape) {
        // Product of the dimensions: shape {2, 3} gives 6, and any zero dimension gives 0.
        int count = 1;
        for (int dimension : shape) {
            count *= dimension;
        }
        data = new float[count];
    }
}
