package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.applovin.mediation.ads.MaxInterstitialAd;

import dialog.LoadingDialog;

/** AppLovin interstitial state shared by the splash flow and the word-list clicks. */
public class AppLovinManager {
    /**
     * Made on the first getInstance call and kept for the life of the process.
     */
    private static AppLovinManager instance;

    public MaxInterstitialAd interstitialAd;
    public boolean splashTimedOut;
    /** The splash delay is over: the splash ad shows as soon as it loads. */
    public boolean splashAdReady;
    public boolean showLoadingSplash;
    public LoadingDialog loadingDialog;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    public int interstitialCount;
    /** Application context (AdsManager.init), for click counts and revenue. */
    public Context context;

    public static AppLovinManager getInstance() {
        if (instance == null) {
            instance = new AppLovinManager();
        }
        return instance;
    }

    /** Creates the interstitial of the ad unit and starts loading it. */
    public MaxInterstitialAd createInterstitialAd(Context context, String adUnitId) {
        MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, context);
        ad.loadAd();
        return ad;
    }

    /** Shows the splash interstitial behind a loading dialog; the splash timeout no longer runs. */
    public void showInterstitial(Activity activity, AdCallback callback) {
        // The timeout is cancelled first, so it cannot end the splash while the ad is up.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
        showLoadingSplash = false;
        // The listeners are set before showing, so the revenue and close events of this showing
        // reach this manager and callback.
        interstitialAd.setRevenueListener(new AppLovinInitListener(this));
        interstitialAd.setListener(new InterstitialAdListener(this, activity, callback, false, interstitialAd));
        // The dialog cannot be cancelled, so the user stays behind it until the ad shows 800 ms
        // later.
        loadingDialog = new LoadingDialog(activity, 0);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new DelayedAdShowTask(interstitialAd), 800L);
    }
}
