/*
 * Handles full-screen events of a shown app-open ad for the manager. On show it sets the shared
 * isShowingAd flag and drops the splash ad. On dismissal it clears all three resume ads, resets
 * the flag and starts a new fetch. A click is logged only while an activity is current.
 */
package app.admob.ads;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import analytics.AdAnalytics;

public class AppOpenFullScreenCallback extends FullScreenContentCallback{
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (manager.currentActivity!=null){
            AdAnalytics.logAdClick(manager.currentActivity, null);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appResumeAd = null;
        manager.appResumeAdMediumFloor = null;
        manager.appResumeAdHighFloor = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd(true);
    }

    /**
     * A show failure leaves isShowingAd and the stored ads as they were.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
        manager.splashAd = null;
    }
}
