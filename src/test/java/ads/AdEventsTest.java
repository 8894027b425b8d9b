/*
 * Tests the app-open, native, banner and message-screen ad paths under Robolectric. Each test
 * starts from FreshProcess, drives the main looper with idle and reads AdAnalytics lines through
 * logs; both helpers are shared with InterstitialFlowsTest. Leaving and returning to the app is
 * simulated through the process lifecycle rather than real activities.
 */
package ads;

import static ads.InterstitialFlowsTest.idle;
import static ads.InterstitialFlowsTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.Fentavia.name_dictonary.Activities.PakName_Meaning_Seeyou;
import com.Fentavia.name_dictonary.R;
import com.ads.control.activity.MessageActivity;
import com.ads.control.admob.AppOpenManager;
import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.admob.ads.AdManager;
import app.admob.ads.NativeAdListener;
import app.admob.ads.NativeAdLoadListener;
import app.admob.ads.NativeMediaSizeChecker;
import app.admob.ads.NativePaidEventListener;
import app.ads2.AppLovinManager;
import callback.AdCallback;
import common.AppConstants;
import config.AdLogConfig;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final AdsManager ads = AdsManager.getInstance();

    @Before
    public void setUp() throws Exception {
        FreshProcess.start();
    }

    @After
    public void tearDown() {
        // Both fields go back to 0 after each test, because some tests set them to 1 and the
        // AdsManager singleton keeps them for the next test.
        ads.config.mediationProvider = ads.config.adType = 0;
    }

    /** The app goes to the background and comes back, as ProcessLifecycleOwner reports it. */
    private static void leaveAndReturn() {
        // The owner's lifecycle is a LifecycleRegistry, so events can be pushed by hand. Moving
        // from stopped to ON_RESUME makes the registry pass through ON_START, so observers see a
        // full return.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Test
    public void admobAppOpenAdShowsOnReturnAndIsRefilled() {
        Robolectric.setupActivity(MessageActivity.class);
        // One second of fake time lets pending loads complete, so all three app-open ads are
        // filled before the return.
        idle(1);
        AppOpenManager manager = AppOpenManager.getInstance();
        assertNotNull(manager.appResumeAdHighFloor);
        assertNotNull(manager.appResumeAdMediumFloor);
        assertNotNull(manager.appResumeAd);
        leaveAndReturn();
        idle(1);
        // the high floor was shown (its paid event), then all floors were loaded again
        assertTrue(logs("AdAnalytics").endsWith("paid APP_OPEN " + context.getString(R.string.app_open_high) + " com.google.ads.mediation.admob.AdMobAdapter 0.012"));
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appResumeAdHighFloor);
    }

    @Test
    public void clickedAdMeansNoAppOpenAdOnTheNextReturn() {
        Robolectric.setupActivity(MessageActivity.class);
        idle(1);
        // A recorded ad click makes the next return skip the app-open ad, and that return clears
        // the flag.
        AppOpenManager.getInstance().adClicked = true;
        leaveAndReturn();
        idle(1);
        assertFalse(logs("AdAnalytics").contains("APP_OPEN"));
        assertFalse(AppOpenManager.getInstance().adClicked);
    }

    @Test
    public void admobSplashAppOpenAdShowsAfterItsDelay() {
        Robolectric.setupActivity(MessageActivity.class);
        // With 2000 as the delay, the ad is held after 1 s and is gone, with its paid event
        // logged, by 3 s.
        AppOpenManager.getInstance().loadSplashAd(2000);
        idle(1);
        assertNotNull(AppOpenManager.getInstance().splashAd);
        idle(2);
        assertNull(AppOpenManager.getInstance().splashAd);
        assertTrue(logs("AdAnalytics").contains("paid APP_OPEN " + context.getString(R.string.app_open) + " "));
    }

    @Test
    public void appLovinProviderInitialisesAppLovinAndShowsItsAppOpenAdOnReturn() {
        ads.config.mediationProvider = 1;
        // Clearing initialized lets init run again for the AppLovin provider; the assert after
        // idling shows that it finished.
        ads.initialized = false;
        ads.init(context);
        Robolectric.setupActivity(MessageActivity.class);
        idle(1);
        assertTrue(ads.initialized);
        AppOpenMax max = AppOpenMax.getInstance();
        assertTrue(max.appOpenAd.isReady());
        leaveAndReturn();
        // A dialog is up right at the return, before the ad; one second later it is gone and the
        // revenue event has been logged.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(logs("AdAnalytics").contains("revenue APP_OPEN"));
        assertFalse(max.isShowingAd);
        // The app-open ad is ready again after the show, so it was reloaded.
        assertTrue(max.appOpenAd.isReady());
    }

    @Test
    public void nativeAdListenersPassTheSdkEventsOn() {
        NativeAd[] loaded = new NativeAd[1];
        AdCallback callback = new AdCallback() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                loaded[0] = nativeAd;
            }
        };
        // With disableResumeOnAdClick set, a native ad click also sets AppOpenManager.adClicked.
        AdManager.getInstance().disableResumeOnAdClick = true;
        new NativeAdListener(AdManager.getInstance(), callback, context, "home").onAdClicked();
        assertTrue(AppOpenManager.getInstance().adClicked);
        // A load failure with a null callback must not throw and adds no AdAnalytics line: the
        // assert below finds only the click and the paid event.
        new NativeAdListener(AdManager.getInstance(), null, context, "home").onAdFailedToLoad(new LoadAdError(3, "no fill", "test"));
        NativeAd ad = new NativeAd(new ResponseInfo("Adapter"));
        new NativeAdLoadListener(AdManager.getInstance(), callback, context, "home").onNativeAdLoaded(ad);
        assertSame(ad, loaded[0]);
        new NativePaidEventListener(context, "home", ad).onPaidEvent(new AdValue(5000));
        // Lines are joined with "|"; the paid value 5000 is logged as 0.005, with the adapter name
        // taken from ResponseInfo.
        assertEquals("click home|paid NATIVE home Adapter 0.005", logs("AdAnalytics"));

        AdLogConfig.debugMode = true;
        // With debugMode on, the checker reports the native ad view's media size by toast.
        new NativeMediaSizeChecker(AdManager.getInstance(), new NativeAdView(context)).run();
        assertEquals("Size media native not valid", ShadowToast.getTextOfLatestToast());

        MaxNativeAdView[] view = new MaxNativeAdView[1];
        app.ads2.AdCallback maxCallback = new app.ads2.AdCallback() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView) {
                view[0] = nativeAdView;
            }
        };
        app.ads2.NativeAdListener maxListener = new app.ads2.NativeAdListener(AppLovinManager.getInstance(), maxCallback);
        MaxNativeAdView adView = new MaxNativeAdView(context);
        maxListener.onNativeAdLoaded(adView, new MaxAd("max", 0));
        assertSame(adView, view[0]);
        maxListener.onNativeAdClicked(new MaxAd("max", 0));
        // The Max click is counted under its unit id in setting_admod.pref because adType is 0
        // here.
        assertEquals(1, context.getSharedPreferences("setting_admod.pref", 0).getInt("max", 0));
    }

    @Test
    public void testAdUnitIsWarnedAboutAndThrowsOutsideDebug() {
        // Index 1 of list_id_test serves as a known test ad unit.
        String testUnit = context.getResources().getStringArray(R.array.list_id_test)[1];
        AdLogConfig.isDebug = true;
        AdManager.getInstance().loadInterstitial(context, testUnit, new AdCallback());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // In debug, loading a test unit posts notification 3 naming it; outside debug the same
        // load throws.
        assertEquals("Interstitial Ads: " + testUnit,
                shadowOf(notifications).getNotification(3).extras.getString("android.text"));
        AdLogConfig.isDebug = false;
        assertThrows(RuntimeException.class, () -> AdManager.getInstance().loadInterstitial(context, testUnit, new AdCallback()));
    }

    @Test
    public void messageScreenLoadsUntilAMessageArrives() {
        MessageActivity screen = Robolectric.setupActivity(MessageActivity.class);
        assertEquals(View.VISIBLE, screen.binding.loadingView.getVisibility());
        // LiveData setValue calls active observers at once on the main thread, so the screen has
        // already changed when the asserts run.
        MessageActivity.MESSAGE.setValue("Ready");
        assertEquals("Ready", screen.binding.messageText.getText().toString());
        assertEquals(View.GONE, screen.binding.loadingView.getVisibility());
    }

    private View banner() {
        AppConstants.themeColorRes = R.color.pakistan;
        Intent intent = new Intent(context, PakName_Meaning_Seeyou.class).putExtra("meaning", "m").putExtra("pos", 1);
        ViewGroup content = Robolectric.buildActivity(PakName_Meaning_Seeyou.class, intent).setup().get().findViewById(android.R.id.content);
        // The banner is the first child of the last view added to the content frame.
        return ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
    }

    @Test
    public void meaningScreenBannerComesFromTheAdTypeInUse() {
        String unit = context.getString(R.string.ad_key);
        // With adType 0 the banner is an AdView and with adType 1 a MaxAdView, both on the ad_key
        // unit; each banner() call builds a new screen.
        assertEquals(unit, ((AdView) banner()).getAdUnitId());
        ads.config.adType = 1;
        assertEquals(unit, ((MaxAdView) banner()).getAdUnitId());
    }
}
