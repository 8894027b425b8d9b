package app.admob.ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callback.AdCallback;

/**
 * Load result of the AdMob splash interstitial: kept for the delay task, shown at once when the
 * splash delay is already over; a failure before the timeout ends the splash at once.
 */
public class AdmobLoadListener extends AdCallback {
    public final AdManager manager;
    public final boolean showWhenReady;
    public final Activity activity;
    public final AdCallback callback;

    public AdmobLoadListener(AdManager manager, boolean showWhenReady, Activity activity, AdCallback callback) {
        this.manager = manager;
        this.showWhenReady = showWhenReady;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
        // After the timeout the splash has moved on; a null ad (capped unit) waits for it.
        if (manager.splashTimedOut || interstitialAd == null) {
            return;
        }
        // Kept even while the splash delay runs, so the delay task can show it later.
        manager.interstitialAd = interstitialAd;
        // Set once the splash delay is over; before that, this load only stores the ad.
        if (manager.splashAdReady) {
            if (showWhenReady) {
                manager.showSplashAd((AppCompatActivity) activity, callback);
            } else {
                // Without showWhenReady, showing is left to the callback.
                callback.onAdSplashReady();
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // After the timeout a failure is ignored: the splash has already moved on.
        if (manager.splashTimedOut) {
            return;
        }
        if (manager.timeoutHandler != null) {
            // Cancels the pending timeout; this failure ends the splash instead.
            manager.timeoutHandler.removeCallbacks(manager.timeoutRunnable);
        }
        // Cleared before the callbacks run.
        manager.showLoadingSplash = false;
        // The failure is reported first, then the caller is told to move on.
        callback.onAdFailedToLoad(error);
        callback.onNextAction();
    }
}
