// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.initialization.OnInitializationCompleteListener: only the members this app calls.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
