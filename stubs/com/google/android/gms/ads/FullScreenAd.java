// Stand-in for what the Google Mobile Ads SDK full-screen ads (InterstitialAd, AppOpenAd) share: only the members this app calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts the loaded ad's unit id, or a load error for an empty unit id, on the main looper. */
    protected static void deliver(String adUnitId, Consumer<String> onLoaded, Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads"));
            } else {
                onLoaded.accept(adUnitId);
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        // Fixed adapter class; real ads name the serving adapter.
        return new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    /** Posts shown, impression, paid and then dismissed, as a person closing the ad. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (paidListener != null) {
                // Fixed 12000 micros, which is 0.012 currency units.
                paidListener.onPaidEvent(new AdValue(12000));
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
