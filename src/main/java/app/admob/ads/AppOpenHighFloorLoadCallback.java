/*
 * Receives the result of the high-floor app-open load request. Either outcome clears the manager's
 * isLoadingHighFloor flag so another load may start. A loaded ad is kept only for a non-splash
 * request; it becomes appResumeAdHighFloor, gets a paid-event listener and is stamped with its
 * load time in epoch milliseconds.
 */
package app.admob.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import app.wrappers.CallbackWrapper;
import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenHighFloorLoadCallback extends AppOpenAd.AppOpenAdLoadCallback{
    private static final String TAG = "AppOpenManager";
    public final AppOpenManager manager;
    public final boolean isSplash;

    public AppOpenHighFloorLoadCallback(AppOpenManager manager, boolean isSplash) {
        this.manager = manager;
        this.isSplash = isSplash;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        manager.isLoadingHighFloor = false;
        Log.d(TAG, "onAppOpenAdFailedToLoad: isSplash" + isSplash + " message " + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        manager.isLoadingHighFloor = false;
        Log.d(TAG, "onAdLoaded: ads Open Resume High Floor " + ad.getAdUnitId());
        // For a splash request the loaded ad is not stored anywhere and is dropped here.
        if (!isSplash) {
            manager.appResumeAdHighFloor = ad;
            ad.setOnPaidEventListener(new CallbackWrapper(AppOpenHighFloorLoadCallback.this, ad));
            manager.appResumeHighFloorLoadTime = (new Date()).getTime();
        }
    }
}
