/*
 * Relays events of one MaxInterstitialAd to an optional AdCallback and keeps AppOpenMax's
 * interstitialShowing flag matched to what is on screen. Closing and display failure both reach
 * the caller as onClosed and dismiss the manager's loading dialog. Load success and load failure
 * are not relayed here.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import config.AdEventTracker;

import analytics.AdAnalytics;

public class InterstitialAdListener implements MaxAdListener {
    public final AdCallback adCallback;
    public final MaxInterstitialAd ad;
    public final AppLovinManager manager;
    public final Context context;
    /**
     * When true, a hidden ad starts a new load unless one is already ready.
     */
    public final boolean reload;

    public InterstitialAdListener(AppLovinManager manager, Context context, AdCallback adCallback, boolean reload, MaxInterstitialAd maxInterstitialAd) {
        this.manager = manager;
        this.context = context;
        this.adCallback = adCallback;
        this.reload = reload;
        this.ad = maxInterstitialAd;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Sets the shared AppOpenMax instance's flag before the impression is tracked.
        AppOpenMax.getInstance().interstitialShowing = true;
        AdEventTracker.trackShown(context);
    }

    /**
     * The flag is cleared whatever the lifecycle state. The callback, reload and dismissal run
     * only when context, which must be an AppCompatActivity, is at least RESUMED; otherwise they
     * are skipped, not deferred. The log line casts context even with no callback.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        AppOpenMax.getInstance().interstitialShowing = false;
        if (adCallback != null) {
            AppCompatActivity activity = (AppCompatActivity) context;
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {

                adCallback.onClosed();
                if (reload) {
                    MaxInterstitialAd interstitialAd = this.ad;
                    // The isReady check avoids starting a load over an ad that is already loaded.
                    if (interstitialAd != null && !interstitialAd.isReady()) {
                        interstitialAd.loadAd();
                    }
                }
                if (this.manager.loadingDialog != null) {
                    this.manager.loadingDialog.dismiss();
                }
            }
        }
        Log.d("AppLovin", "onAdHidden: " + ((AppCompatActivity) context).getLifecycle().getCurrentState());
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // The click is tracked even when no callback is set.
        AdAnalytics.trackClick(context, ad.getAdUnitId());
        if (adCallback != null) {
            adCallback.onClicked();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e("AppLovin", "onAdDisplayFailed: " + error.getMessage());
        if (adCallback != null) {
            // A display failure reaches the caller as a close.
            adCallback.onClosed();
        }
        // The dialog is dismissed even with no callback.
        if (manager.loadingDialog != null) {
            manager.loadingDialog.dismiss();
        }
    }
}
