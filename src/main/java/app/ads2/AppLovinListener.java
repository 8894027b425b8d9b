package app.ads2;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Load events of the AppLovin splash interstitial: shows it when it loads after the splash delay;
 * a failure before the timeout ends the splash at once.
 */
public class AppLovinListener implements MaxAdListener {
    public final AppLovinManager manager;
    public final boolean showWhenReady;
    public final Activity activity;
    public final AdCallback callback;

    public AppLovinListener(AppLovinManager manager, boolean showWhenReady, Activity activity, AdCallback callback) {
        this.manager = manager;
        this.showWhenReady = showWhenReady;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Before the delay the delay task shows it; after the timeout the splash has moved on.
        if (manager.splashTimedOut || !manager.splashAdReady) {
            return;
        }
        // Either show the ad here behind the loading dialog, or leave showing it to the callback.
        if (showWhenReady) {
            manager.showInterstitial(activity, callback);
        } else {
            callback.showAd();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // After the timeout the splash has already moved on, so a late failure must not end it a
        // second time.
        if (manager.splashTimedOut) {
            return;
        }
        // Cancel the timeout before reporting, so it cannot also fire after onLoadError.
        if (manager.timeoutHandler != null) {
            manager.timeoutHandler.removeCallbacks(manager.timeoutRunnable);
        }
        manager.showLoadingSplash = false;
        callback.onLoadError(error);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
