/*
 * Forwards the full-screen events of one interstitial ad to an AdCallback and keeps AdManager and
 * AppOpenManager state in step. Dismissal and show failure both close the manager's loading dialog
 * and, unless autoDismiss is set, send onNextAction. Clicks are tracked with the ad's unit id, and
 * a shown ad is recorded through AdEventTracker.
 */
package app.admob.ads;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import analytics.AdAnalytics;
import callback.AdCallback;
import config.AdEventTracker;

public class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final AdCallback listener;
    public final AdManager manager;
    public final Context context;
    public final InterstitialAd interstitialAd;

    public InterstitialFullScreenCallback(AdManager adManager, AdCallback adCallback,
                                          Context context, InterstitialAd interstitialAd) {
        this.manager = adManager;
        this.listener = adCallback;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // When disableResumeOnAdClick is set, the click flag in AppOpenManager is raised before
        // the listener hears of the click.
        if (this.manager.disableResumeOnAdClick) {
            AppOpenManager.getInstance().adClicked = true;
        }
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
        AdAnalytics.trackClick(this.context, this.interstitialAd.getAdUnitId());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The flag is cleared before the listener runs, so code in onAdClosed already sees no
        // interstitial showing.
        AppOpenManager.getInstance().interstitialShowing = false;
        if (this.listener != null) {
            if (!this.manager.autoDismiss) {
                this.listener.onNextAction();
            }
            this.listener.onAdClosed();
        }
        // The loading dialog is dismissed even with no listener, as on the failure path.
        Dialog dialog = this.manager.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Log.e("ExampleAdmob", "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Log.e("ExampleAdmob",
                "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        if (this.listener != null) {
            // On failure the listener gets onAdFailedToShow before onNextAction. On dismissal the
            // order is reversed: onNextAction comes before onAdClosed.
            this.listener.onAdFailedToShow(adError);
            if (!this.manager.autoDismiss) {
                this.listener.onNextAction();
            }
        }
        Dialog dialog = this.manager.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        if (this.listener != null) {
            this.listener.onAdImpression();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.e("ExampleAdmob", "onAdShowedFullScreenContent ");
        AdEventTracker.trackShown(this.context);
        // Marks the interstitial as on screen for AppOpenManager, and stays set until dismissal
        // clears it.
        AppOpenManager.getInstance().interstitialShowing = true;
    }
}
