// Stand-in for what the AppLovin MAX full-screen ads (MaxInterstitialAd, MaxAppOpenAd) share: only the members this app calls.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

abstract class FullscreenAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /** Posts loaded (and makes the ad ready), or a load failure for an empty unit id. */
    public void loadAd() {
        handler.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError("Invalid ad unit id"));
                return;
            }
            ready = true;
            listener.onAdLoaded(new MaxAd(adUnitId, 0));
        });
    }

    /** Posts displayed, revenue and then hidden, as a person closing the ad. */
    public void showAd() {
        ready = false;
        handler.post(() -> {
            MaxAd ad = new MaxAd(adUnitId, 0.01);
            listener.onAdDisplayed(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            // Hidden follows at once; the real ad waits for the user to close it.
            listener.onAdHidden(ad);
        });
    }
}
