package com.ads.control.admob;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ads.control.AppReturnTracker;
import com.ads.control.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.admob.ads.AppOpenFullScreenCallback;
import app.admob.ads.AppOpenHighFloorLoadCallback;
import app.admob.ads.AppOpenMediumFloorLoadCallback;
import app.admob.ads.AppOpenNormalLoadCallback;
import app.admob.ads.AppOpenShowTask;

/**
 * AdMob app-open ads: three resume floors, the highest loaded one shown when the app comes back to
 * the foreground, and a splash ad.
 */
public class AppOpenManager extends AppReturnTracker {
    private static AppOpenManager instance;
    /**
     * Static flag read by onAppReturned. No resume ad starts while it is set.
     */
    public static boolean isShowingAd;

    public Application application;
    public AppOpenAd appResumeAd, appResumeAdMediumFloor, appResumeAdHighFloor, splashAd;
    public long appResumeLoadTime, appResumeMediumFloorLoadTime, appResumeHighFloorLoadTime, splashLoadTime;
    /**
     * Each one is true from its load request until its callback, which keeps fetchAd from asking
     * for a floor twice.
     */
    public boolean isLoadingNormal, isLoadingMediumFloor, isLoadingHighFloor;
    /** An interstitial is on screen: no resume ad over it. */
    public boolean interstitialShowing;
    /** An ad was clicked: the next return to the app is the user coming back from it, no resume ad. */
    public boolean adClicked;

    public static AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        register(application);
        // The resume floors load at once, so the first return may already find one.
        fetchAd(true);
    }

    /** Loads the empty resume floors, or with resume false the splash ad. */
    public void fetchAd(boolean resume) {
        AdRequest request = new AdRequest.Builder().build();
        // The splash load shares isLoadingNormal with the normal floor, so a resume fetch during
        // it skips the normal floor.
        if (!resume) {
            isLoadingNormal = true;
            AppOpenAd.load(application, application.getString(R.string.app_open), request, new AppOpenNormalLoadCallback(this, true));
            return;
        }
        // A floor is requested only when it is empty and not already loading, so repeated calls do
        // not double the requests.
        if (appResumeAdHighFloor == null && !isLoadingHighFloor) {
            isLoadingHighFloor = true;
            AppOpenAd.load(application, application.getString(R.string.app_open_high), request, new AppOpenHighFloorLoadCallback(this, false));
        }
        if (appResumeAdMediumFloor == null && !isLoadingMediumFloor) {
            isLoadingMediumFloor = true;
            AppOpenAd.load(application, application.getString(R.string.app_open_medium), request, new AppOpenMediumFloorLoadCallback(this, false));
        }
        if (appResumeAd == null && !isLoadingNormal) {
            isLoadingNormal = true;
            AppOpenAd.load(application, application.getString(R.string.app_open), request, new AppOpenNormalLoadCallback(this, false));
        }
    }

    /** Loads the splash ad; after the delay it is shown on the current activity if it came. */
    public void loadSplashAd(long delayMs) {
        fetchAd(false);
        // The show task runs after delayMs whether or not the load has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new AppOpenShowTask(this, 0), delayMs);
    }

    /** Shows the highest loaded resume floor, or loads the floors when none is there. */
    @Override
    public void onAppReturned() {
        // A return after a click only clears the flag, and only for that one return.
        if (adClicked) {
            adClicked = false;
            return;
        }
        // No resume ad over another ad, and none without an activity to show it on.
        if (isShowingAd || interstitialShowing || currentActivity == null) {
            return;
        }
        // The highest floor comes first: high, then medium, then normal.
        AppOpenAd ad = appResumeAdHighFloor != null ? appResumeAdHighFloor
                : appResumeAdMediumFloor != null ? appResumeAdMediumFloor : appResumeAd;
        if (ad == null) {
            // Nothing is loaded, so the floors are requested for the next return and nothing shows
            // this time.
            fetchAd(true);
            return;
        }
        // Set before show so the ad's events reach this manager.
        ad.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
        ad.show(currentActivity);
    }
}
