// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.interstitial.InterstitialAd: only the members this app calls.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Ignores context and request, unlike the SDK.
        deliver(adUnitId, unit -> callback.onAdLoaded(new InterstitialAd(unit)), callback::onAdFailedToLoad);
    }
}
