package com.ads.control.applovin;

import android.app.Application;
import android.content.Context;

import com.ads.control.AppReturnTracker;
import com.ads.control.R;
import com.applovin.mediation.ads.MaxAppOpenAd;

import app.ads2.AppLovinInitListener;
import app.ads2.AppOpenMaxListener;
import dialog.LoadingDialog;

/** AppLovin app-open ad, shown behind a loading dialog when the app comes back to the foreground. */
public class AppOpenMax extends AppReturnTracker {
    private static AppOpenMax instance;

    public MaxAppOpenAd appOpenAd;
    /** Application context, for revenue events. */
    public Context context;
    /** An interstitial is on screen: no app-open ad over it. */
    public boolean interstitialShowing;
    public boolean isShowingAd;
    /** An ad was clicked: the next return to the app is the user coming back from it. */
    public boolean isClickAd;
    public LoadingDialog dialog;

    public static AppOpenMax getInstance() {
        if (instance == null) {
            instance = new AppOpenMax();
        }
        return instance;
    }

    public void init(Application application) {
        context = application;
        // Loading starts at init, so the first return can find the ad ready.
        appOpenAd = new MaxAppOpenAd(application.getString(R.string.app_open_max), application);
        appOpenAd.setListener(new AppOpenMaxListener(this));
        appOpenAd.setRevenueListener(new AppLovinInitListener(this));
        appOpenAd.loadAd();
        register(application);
    }

    @Override
    public void onAppReturned() {
        if (isClickAd) {
            isClickAd = false;
            return;
        }
        // No app-open ad over an interstitial or an ad already up, and none without an activity.
        if (interstitialShowing || isShowingAd || currentActivity == null) {
            return;
        }
        // If the ad is not ready, a load starts and nothing shows; a later return may find it
        // ready.
        if (!appOpenAd.isReady()) {
            appOpenAd.loadAd();
            return;
        }
        // The dialog goes up before showAd, and onAdFinished takes it down.
        dialog = new LoadingDialog(currentActivity, 0);
        dialog.show();
        appOpenAd.showAd();
    }

    /** The ad is gone (hidden, not displayed or not loaded): so is the loading dialog. */
    public void onAdFinished() {
        // dialog is null until an ad has been shown once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
