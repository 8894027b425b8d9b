// Stand-in for the Facebook SDK: only the members this app calls.
package com.facebook;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
