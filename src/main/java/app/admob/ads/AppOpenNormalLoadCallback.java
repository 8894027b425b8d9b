/*
 * Receives the result of the normal app-open load request and, unlike the floor variants, keeps
 * the ad for both kinds of request. A resume request fills appResumeAd and appResumeLoadTime, a
 * splash request fills splashAd and splashLoadTime. The isLoadingNormal flag clears on success and
 * failure alike.
 */
package app.admob.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenNormalLoadCallback extends AppOpenAd.AppOpenAdLoadCallback{
    private static final String TAG = "AppOpenManager";
    public final AppOpenManager manager;
    public final boolean isSplash;

    public AppOpenNormalLoadCallback(AppOpenManager manager, boolean isSplash) {
        this.manager = manager;
        this.isSplash = isSplash;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        manager.isLoadingNormal = false;
        Log.d(TAG, "onAppOpenAdFailedToLoad: isSplash" + isSplash + " message " + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        manager.isLoadingNormal = false;
        Log.d(TAG, "onAdLoaded: ads Open Resume Normal " + ad.getAdUnitId());
        if (!isSplash) {
            manager.appResumeAd = ad;
            // Tag 0 marks a resume ad for the paid-event listener.
            ad.setOnPaidEventListener(new AppOpenPaidEventListener(AppOpenNormalLoadCallback.this, ad,0));
            manager.appResumeLoadTime = (new Date()).getTime();
        } else {
            manager.splashAd = ad;
            // Tag 1 marks the splash ad; both tags reach the same logging call.
            ad.setOnPaidEventListener(new AppOpenPaidEventListener(AppOpenNormalLoadCallback.this, ad,1));
            manager.splashLoadTime = (new Date()).getTime();
        }
    }
}
