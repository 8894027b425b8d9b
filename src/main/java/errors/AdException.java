package errors;

/** A failed ad or sign-in step. */
public class AdException extends RuntimeException {
    /**
     * Unchecked, so steps can throw it without declaring it.
     */
    public AdException(String message) {
        super(message);
    }
}
