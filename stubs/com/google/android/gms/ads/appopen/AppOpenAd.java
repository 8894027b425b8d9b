// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.appopen.AppOpenAd: only the members this app calls.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd extends FullScreenAd {
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }

    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * This stub ignores the context and request, unlike the SDK, which uses the request when
     * fetching an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        deliver(adUnitId, unit -> callback.onAdLoaded(new AppOpenAd(unit)), callback::onAdFailedToLoad);
    }
}
