// Stand-in for the AppLovin MAX type com.applovin.mediation.MaxError: only the members this app calls.
package com.applovin.mediation;

public class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
