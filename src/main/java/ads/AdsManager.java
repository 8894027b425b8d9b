/*
 * Keeps one shared ads manager whose config decides which SDK init starts and which kind of banner
 * loadBanner adds. init gives both providers' managers the application context and sets the debug
 * log flags. It then starts one SDK. When that SDK reports ready, initialized becomes true and the
 * pending callback, if set by then, hears onAdsReady. init reads mediationProvider only once, so
 * config must be set before it runs.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.admob.ads.AdManager;
import app.admob.ads.AdapterStatusLogger;
import app.ads.AdCallback;
import app.ads2.AppLovinManager;
import app.ads2.AppLovinInitListener;
import config.AdLogConfig;

/** Starts the ads SDK of the chosen provider and tells the waiting callback once it is ready. */
public class AdsManager {
    private static AdsManager instance;

    public static class Config {
        /** SDK initialised and used for the splash: 0 AdMob, 1 AppLovin. */
        public int mediationProvider;
        /** SDK used for the word-list interstitial, banner and click counts: 0 AdMob, 1 AppLovin. */
        public int adType;
    }

    /**
     * init and loadBanner read this on every call; any value other than 1 selects AdMob.
     */
    public final Config config = new Config();
    public boolean initialized;
    /**
     * Only a callback set before the SDK reports ready is told; one set later finds initialized
     * already true instead.
     */
    public AdCallback pendingCallback;

    /**
     * Created on the first call; every later call returns that same instance.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void init(Application application) {
        AdManager.getInstance().context = application;
        AppLovinManager.getInstance().context = application;
        // Both flags get the same value, true only when the application is debuggable.
        AdLogConfig.isDebug = AdLogConfig.debugMode =
                (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Both providers share one ready callback, so initialized and the pending callback behave
        // the same whichever SDK starts.
        app.ads2.AdCallback ready = new app.ads2.AdCallback() {
            @Override
            public void onReady() {
                initialized = true;
                if (pendingCallback != null) {
                    pendingCallback.onAdsReady();
                }
            }
        };
        if (config.mediationProvider == 1) {
            AppLovinSdk.getInstance(application).initializeSdk(new AppLovinInitListener(ready));
            // The app-open manager is set up right after the SDK start is requested, without
            // waiting for ready.
            AppOpenMax.getInstance().init(application);
        } else {
            // The adapter statuses are logged before ready fires, so the pending callback runs
            // after that logging.
            MobileAds.initialize(application, status -> {
                AdapterStatusLogger.INSTANCE.onInitializationComplete(status);
                ready.onReady();
            });
            AppOpenManager.getInstance().init(application);
        }
    }

    /** Adds the layout, holding a banner of the ad unit, at the bottom of the activity's content. */
    public void loadBanner(Activity activity, String unit, int layoutRes) {
        // Inflating with no parent drops the root's own layout params; the params passed to
        // addContentView below apply instead.
        ViewGroup layout = (ViewGroup) activity.getLayoutInflater().inflate(layoutRes, null);
        // adType chooses the banner SDK, not mediationProvider, so it can differ from the SDK that
        // init started.
        if (config.adType == 1) {
            MaxAdView adView = new MaxAdView(unit, activity);
            layout.addView(adView);
            adView.loadAd();
        } else {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(unit);
            layout.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
        // Adds the layout over the existing content: full width, height wrapping the banner,
        // pinned to the bottom by Gravity.BOTTOM.
        activity.addContentView(layout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
