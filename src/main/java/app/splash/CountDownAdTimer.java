/*
 * Count-down timer for the splash screen. Each tick and the finish write the same notice into the
 * splash's countdown text. On finish it also builds an AdCallback that starts loading a splash
 * interstitial. The callback is stored as the ads manager's pending callback and runs at once only
 * if the manager is already initialized. The configured mediation provider picks the path: 0 uses
 * AdManager, 1 uses AppLovinManager, and any other value does nothing.
 */
package app.splash;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.Fentavia.name_dictonary.R;
import com.Fentavia.name_dictonary.Splash_Seeyou;

import java.util.Calendar;
import java.util.Objects;

import app.admob.ads.AdManager;
import app.admob.ads.AdmobLoadListener;
import app.admob.ads.SplashDelayShowTask;
import app.admob.ads.SplashTimeoutShowTask;
import app.ads.AdCallback;
import app.ads.AdmobSplashTask;
import ads.AdsManager;
import app.ads.AppLovinSplashTask;
import ads.SplashAdListener;
import app.ads2.AppLovinListener;
import app.ads2.AppLovinManager;
import app.ads2.SplashTimeoutTask;
import settings.AdSettings;

public class CountDownAdTimer extends CountDownTimer {

    public final Splash_Seeyou splash;

    public CountDownAdTimer(Splash_Seeyou mainScreen, long totalMs, long ms) {
        super(totalMs, ms);
        this.splash = mainScreen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        splash.countdownText.setText("This action can contain Ads");
    }

    @Override
    public void onFinish() {
        splash.countdownText.setText("This action can contain Ads");

        // onAdsReady may run right here or later from the ads manager, so it reads the splash
        // activity and listener only when it runs.
        AdCallback adCallback = new AdCallback() {
            @Override
            public void onAdsReady() {
                AdsManager adsManager = AdsManager.getInstance();
                Activity activity = splash;
                String adUnitId = activity.getString(R.string.splash_interstitial);
                SplashAdListener adListener = splash.adListener;
                int mediationProvider = adsManager.config.mediationProvider;
                // Provider 1 builds an AppLovin interstitial; any value other than 0 or 1 falls
                // through and loads nothing.
                if (mediationProvider != 0) {
                    if (mediationProvider == 1) {
                        AppLovinManager appLovinManager = AppLovinManager.getInstance();
                        AppLovinSplashTask splashTask = new AppLovinSplashTask(adsManager, adListener);
                        // Both flags are reset before any task or listener for this load is
                        // created.
                        appLovinManager.splashTimedOut = false;
                        appLovinManager.splashAdReady = false;
                        // Logs the start time in milliseconds and the showLoadingSplash value from
                        // before it is set to true below.
                        Log.i("AppLovin",
                                new StringBuilder("loadSplashInterstitialAds  start time loading:")
                                        .append(Calendar.getInstance().getTimeInMillis()).append(" ShowLoadingSplash:")
                                        .append(appLovinManager.showLoadingSplash).toString());
                        // Throws NullPointerException if no settings instance is available; the
                        // result is not otherwise used.
                        Objects.requireNonNull(AdSettings.getInstance());
                        appLovinManager.interstitialAd = appLovinManager.createInterstitialAd(activity, adUnitId);
                        // Two tasks are scheduled: mode 0 after 5 seconds, and mode 1 after 15
                        // seconds. Only the second is kept in timeoutHandler/timeoutRunnable, so
                        // only that one can be reached through the manager later.
                        new Handler().postDelayed(new SplashTimeoutTask(appLovinManager, true, activity, splashTask, 0), 5000L);
                        (appLovinManager.timeoutHandler = new Handler()).postDelayed(
                                appLovinManager.timeoutRunnable = new SplashTimeoutTask(appLovinManager, true, activity, splashTask, 1),
                                15000L);
                        appLovinManager.showLoadingSplash = true;
                        // The listener is attached last, after the timeouts and showLoadingSplash
                        // are in place.
                        appLovinManager.interstitialAd.setListener(new AppLovinListener(appLovinManager, true, activity, splashTask));
                    }
                } else {
                    AdManager adManager = AdManager.getInstance();
                    AdmobSplashTask splashTask = new AdmobSplashTask(adsManager, adListener);
                    adManager.splashTimedOut = false;
                    adManager.splashAdReady = false;
                    Log.i("AperoAdmob",
                            new StringBuilder("loadSplashInterstitalAds  start time loading:")
                                    .append(Calendar.getInstance().getTimeInMillis()).append("    ShowLoadingSplash:")
                                    .append(adManager.showLoadingSplash).toString());
                    Objects.requireNonNull(AdSettings.getInstance());
                    // As in the AppLovin path: a 5-second delay task, then a 15-second timeout
                    // task whose handler and runnable are stored on the manager.
                    new Handler().postDelayed(new SplashDelayShowTask(adManager, true, activity, splashTask), 5000L);
                    (adManager.timeoutHandler = new Handler()).postDelayed(
                            adManager.timeoutRunnable = new SplashTimeoutShowTask(adManager, true, activity, splashTask),
                            15000L);
                    adManager.showLoadingSplash = true;
                    // The load starts only after the timers and showLoadingSplash are set, so its
                    // listener sees this attempt's state.
                    adManager.loadInterstitial(activity, adUnitId, new AdmobLoadListener(adManager, true, activity, splashTask));
                }
            }
        };

        // The callback is stored even when it also runs immediately below, so the manager keeps a
        // reference in both cases.
        AdsManager.getInstance().pendingCallback = adCallback;

        // Run right away if the ads SDK is already initialized, otherwise it runs later
        if (AdsManager.getInstance().initialized) {
            adCallback.onAdsReady();
        }
    }
}
