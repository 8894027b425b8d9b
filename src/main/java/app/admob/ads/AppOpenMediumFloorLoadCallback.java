/*
 * Receives the result of the medium-floor app-open load request. Success and failure both clear
 * isLoadingMediumFloor so the next load is not blocked. A loaded ad is kept only for a non-splash
 * request, stored as appResumeAdMediumFloor with a paid-event listener and its load time in epoch
 * milliseconds.
 */
package app.admob.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import app.wrappers.CallbackWrapper;
import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenMediumFloorLoadCallback extends AppOpenAd.AppOpenAdLoadCallback{
    private static final String TAG = "AppOpenManager";
    public final AppOpenManager manager;
    public final boolean isSplash;

    public AppOpenMediumFloorLoadCallback(AppOpenManager manager, boolean isSplash) {
        this.manager = manager;
        this.isSplash = isSplash;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        manager.isLoadingMediumFloor = false;
        Log.d(TAG, "onAppOpenAdFailedToLoad: isSplash" + isSplash + " message " + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        manager.isLoadingMediumFloor = false;
        Log.d(TAG, "onAdLoaded: ads Open Resume Medium Floor " + ad.getAdUnitId());
        // A splash request discards the ad because only the resume slot is filled here.
        if (!isSplash) {
            manager.appResumeAdMediumFloor = ad;
            ad.setOnPaidEventListener(new CallbackWrapper(AppOpenMediumFloorLoadCallback.this, ad));
            manager.appResumeMediumFloorLoadTime = (new Date()).getTime();
        }
    }
}
