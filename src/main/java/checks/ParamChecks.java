package checks;

import java.util.Objects;

/** Argument checks of the compiled callbacks. */
public final class ParamChecks {

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, and one null is not equal to a value.
        return Objects.equals(first, second);
    }
}
