// Stand-in for the Facebook SDK: only the members this app calls.
package com.facebook;

/** f: error type; d: error code; e(): error message. */
public class FacebookRequestError {
    public String f;
    public int d;

    public String e() {
        return null;
    }
}
