/*
 * Relays AppLovin MAX callbacks for one AppOpenMax into that object's state. It sets or clears its
 * showing and click flags, requests a fresh ad after display ends or fails, and calls onAdFinished
 * whenever an ad stops showing or fails to load.
 */
package app.ads2;

import android.util.Log;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class AppOpenMaxListener implements MaxAdListener {
    public final AppOpenMax appOpenMax;

    public AppOpenMaxListener(AppOpenMax appOpenMax) {
        this.appOpenMax = appOpenMax;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Log.d("AppOpenMax", "onAdLoaded: ");
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("AppOpenMax", "onAdDisplayFailed with error " + maxError.getMessage());
        appOpenMax.appOpenAd.loadAd();
        appOpenMax.onAdFinished();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        appOpenMax.isShowingAd = true;
        Log.d("AppOpenMax", "onAdDisplayed: ");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Log.d("AppOpenMax", "onAdHidden: ");
        appOpenMax.appOpenAd.loadAd();
        appOpenMax.onAdFinished();
        // Cleared only after onAdFinished has run, so that call still sees isShowingAd as true.
        appOpenMax.isShowingAd = false;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Log.d("AppOpenMax", "onAdClicked: ");
        // Nothing in this listener resets this flag.
        appOpenMax.isClickAd = true;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.d("AppOpenMax", "onAdDisplayFailed with error " + maxError.getMessage());
        // Unlike the display callbacks, a load failure requests no new ad.
        appOpenMax.onAdFinished();
    }
}
