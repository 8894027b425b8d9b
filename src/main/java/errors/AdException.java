package errors;

/** A failed ad or sign-in step. */
public class AdException extends RuntimeException {
    /** Error code of these failures. */
    public static final int code = -1;

    public AdException(String message) {
        super(message);
    }
}
