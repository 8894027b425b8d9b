package errors;

import com.facebook.FacebookRequestError;

/** A step that failed because the service answered with an error. */
public class ServiceErrorException extends AdException {
    public final FacebookRequestError requestError;

    /**
     * Keeps the service's error as given, without a null check.
     */
    public ServiceErrorException(FacebookRequestError requestError, String message) {
        super(message);
        this.requestError = requestError;
    }
}
