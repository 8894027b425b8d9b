// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.AdListener: only the members this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }
}
