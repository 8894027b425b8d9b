/*
 * Runnable that settles a splash interstitial in one of two modes. Mode 0 is the delay check: it
 * shows the ad if it is ready and otherwise sets splashAdReady. Any other mode is the timeout: it
 * sets splashTimedOut, then shows the ad if it is ready, and otherwise reports onTimeout and
 * clears showLoadingSplash.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class SplashTimeoutTask implements Runnable {
    public final AdCallback callback;
    public final Context context;
    public final int mode;
    public final AppLovinManager adManager;
    /**
     * True shows through the manager, which needs context to be an Activity. False leaves the
     * showing to callback.showAd, so callback must then be non-null.
     */
    public final boolean showNow;

    public SplashTimeoutTask(AppLovinManager appLovinManager, boolean showNow, Context context, AdCallback adCallback, int mode) {
        this.mode = mode;
        this.adManager = appLovinManager;
        this.showNow = showNow;
        this.context = context;
        this.callback = adCallback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MaxInterstitialAd ad = adManager.interstitialAd;
                if (ad != null && ad.isReady()) {
                    Log.i("AppLovin", "loadSplashInterstitialAds:show ad on delay ");
                    if (showNow) {
                        adManager.showInterstitial((Activity) context, callback);
                    } else {
                        callback.showAd();
                    }
                } else {
                    Log.i("AppLovin", "loadSplashInterstitialAds: delay validate");
                    // Records that the delay ended before the ad was ready.
                    adManager.splashAdReady = true;
                }
                return;
            }

            default: {
                Log.e("AppLovin", "loadSplashInterstitialAds: on timeout");
                adManager.splashTimedOut = true;
                MaxInterstitialAd ad = adManager.interstitialAd;
                if (ad != null && ad.isReady()) {
                    Log.i("AppLovin", "loadSplashInterstitialAds:show ad on timeout ");
                    if (showNow) {
                        adManager.showInterstitial((Activity) context, callback);
                    } else {
                        callback.showAd();
                    }
                } else if (callback != null) {
                    callback.onTimeout();
                    adManager.showLoadingSplash = false;
                }
                return;
            }
        }
    }
}
