// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.OnPaidEventListener: only the members this app calls.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
