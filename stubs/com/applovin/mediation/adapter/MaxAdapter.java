// Stand-in for the AppLovin MAX mediation adapter API: only the members this app calls.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String message);
    }

    class InitializationStatus {}
}
