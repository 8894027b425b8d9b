/*
 * Tests the interstitial flows under Robolectric: the splash ad under both providers, a splash ad
 * that arrives late, a show with nothing loaded, and the word-list ad that opens the meaning
 * screen. They also cover the ten-second gap between clicks and the hundred-click cap per unit.
 * idle and logs are shared with AdEventsTest. Each test begins with FreshProcess and a zero
 * lastClickTime, and ends with the provider and ad type back at 0.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.Fentavia.name_dictonary.Activities.PakName_Meaning_Seeyou;
import com.Fentavia.name_dictonary.MainActivity2_Seeyou;
import com.Fentavia.name_dictonary.R;
import com.Fentavia.name_dictonary.Splash_Seeyou;
import com.ads.control.activity.MessageActivity;
import com.google.android.gms.ads.AdError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.stream.Collectors;

import app.admob.ads.AdManager;
import app.admob.ads.AdmobLoadListener;
import app.admob.ads.DeferredAdTask;
import app.admob.ads.InterstitialFullScreenCallback;
import app.ads.AdmobSplashTask;
import app.ads2.AppLovinManager;
import app.spinner.FilledShapeDrawable;
import callback.AdCallback;
import common.AppConstants;
import dialog.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFlowsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdsManager ads = AdsManager.getInstance();

    @Before
    public void setUp() throws Exception {
        FreshProcess.start();
        // Reset here because a click within ten seconds of the last one skips the ad, and the
        // value outlives each test.
        AppConstants.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        ads.config.mediationProvider = ads.config.adType = 0;
    }

    static void idle(long seconds) {
        // Runs every main-looper task that falls due within the given seconds of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String logs(String tag) {
        // Joins one tag's messages with "|", giving "" when there are none.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("|"));
    }

    private String splashAfter(long first, long then) {
        Robolectric.setupActivity(Splash_Seeyou.class);
        idle(first);
        String early = logs("Splash");
        idle(then);
        // Returns the lines logged by the first mark, then "#", then all lines logged by the end.
        // For example, "#a|b" means nothing was logged by the first mark.
        return early + "#" + logs("Splash");
    }

    @Test
    public void admobSplashAdShowsWhenTheDelayEnds() {
        // countdown 3 s, then the ad loads at once and waits for the 5 s delay
        assertEquals("#splash ad shown|splash ad dismissed", splashAfter(7, 2));
        assertTrue(logs("AdAnalytics").contains("paid INTERSTITIAL"));
    }

    @Test
    public void appLovinSplashAdShowsWhenTheDelayEnds() {
        ads.config.mediationProvider = 1;
        // The AppLovin path logs no "splash ad shown" line, only the dismissal.
        assertEquals("#splash ad dismissed", splashAfter(7, 2));
        assertEquals(context.getString(R.string.splash_interstitial), AppLovinManager.getInstance().interstitialAd.getAdUnitId());
        assertTrue(logs("AdAnalytics").contains("revenue INTERSTITIAL"));
    }

    /** Starts the splash with no splash ad to load; returns a load of a late ad for it. */
    private Runnable splashWithLateAd() {
        // A hundred clicks on the splash unit stop its ads, so the splash loads none of its own;
        // commit writes before the activity starts.
        context.getSharedPreferences("setting_admod.pref", 0).edit()
                .putInt(context.getString(R.string.splash_interstitial), 100).commit();
        Splash_Seeyou splash = Robolectric.setupActivity(Splash_Seeyou.class);
        AdManager m = AdManager.getInstance();
        // The late ad goes through the splash's own listener, as a splash load would.
        return () -> m.loadInterstitial(splash, "late", new AdmobLoadListener(m, true, splash, new AdmobSplashTask(ads, splash.adListener)));
    }

    @Test
    public void splashAdLoadedAfterTheDelayShowsAtOnceAndCancelsTheTimeout() {
        Runnable lateAd = splashWithLateAd();
        // After ten seconds the splash's delay has passed, so the late ad shows within one second
        // of loading.
        idle(10);
        lateAd.run();
        idle(1);
        assertEquals("splash ad shown|splash ad dismissed", logs("Splash"));
        // Ten more seconds add no line, so the timeout was cancelled.
        idle(10);
        assertEquals("splash ad shown|splash ad dismissed", logs("Splash"));
    }

    @Test
    public void splashWithoutAdIsToldAtTheTimeoutAndIgnoresALaterAd() {
        Runnable lateAd = splashWithLateAd();
        // Nothing is logged by 17 s; by 19 s the timeout has reported a failure, and the ad loaded
        // after that shows nothing.
        idle(17);
        assertEquals("", logs("Splash"));
        idle(2);
        lateAd.run();
        idle(10);
        assertEquals("splash ad failed", logs("Splash"));
    }

    @Test
    public void admobShowWithNothingToShowEndsOnceAndTakesTheDialogAway() {
        MessageActivity activity = Robolectric.setupActivity(MessageActivity.class);
        AdManager manager = AdManager.getInstance();
        int[] next = new int[1];
        AdCallback callback = new AdCallback() {
            @Override
            public void onNextAction() {
                next[0]++;
            }
        };
        // The finally block resets autoDismiss even if run throws, because the singleton keeps it
        // for later tests.
        manager.autoDismiss = true;
        try {
            // FreshProcess left no interstitial, so the task has nothing to show and must call
            // onNextAction exactly once.
            new DeferredAdTask(manager, activity, callback).run();
        } finally {
            manager.autoDismiss = false;
        }
        assertEquals(1, next[0]);

        // A failed show must dismiss this dialog.
        manager.loadingDialog = new LoadingDialog(activity, 0);
        manager.loadingDialog.show();
        new InterstitialFullScreenCallback(manager, null, activity, null).onAdFailedToShowFullScreenContent(new AdError(0, "no fill", "test"));
        assertFalse(manager.loadingDialog.isShowing());
    }

    private MainActivity2_Seeyou wordList() {
        Intent intent = new Intent(context, MainActivity2_Seeyou.class).putExtra("tablename", "Pakistan");
        MainActivity2_Seeyou main = Robolectric.buildActivity(MainActivity2_Seeyou.class, intent).setup().get();
        idle(1);
        return main;
    }

    private static void click(MainActivity2_Seeyou main) {
        RecyclerView list = main.findViewById(R.id.wordList);
        // findViewHolderForAdapterPosition returns null unless the row has been laid out, so the
        // first row must be on screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** Clicks a row; returns whether the meaning screen opened before and after the ad had time to run. */
    private String clickAndWait(MainActivity2_Seeyou main) {
        click(main);
        // Read right after the click, before any fake time passes, so this sees only what the
        // click itself did.
        boolean dialog = ShadowDialog.getLatestDialog() instanceof LoadingDialog && ShadowDialog.getLatestDialog().isShowing();
        Intent now = shadowOf(main).getNextStartedActivity();
        idle(2);
        Intent later = shadowOf(main).getNextStartedActivity();
        // getNextStartedActivity consumes each intent, so this null proves that only one screen
        // opened for the click.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(PakName_Meaning_Seeyou.class.getName(), (now != null ? now : later).getComponent().getClassName());
        // For example, a dialog at the click and the meaning screen only after 2 s gives "dialog
        // after ad".
        return (dialog ? "dialog " : "") + (now != null ? "at once" : "after ad");
    }

    @Test
    public void admobWordListAdOpensTheMeaningWhenItCloses() {
        MainActivity2_Seeyou main = wordList();
        click(main);
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.spinner.isRunning());
        assertTrue(dialog.spinner.getChild(0) instanceof FilledShapeDrawable);
        assertNull(shadowOf(main).getNextStartedActivity());
        idle(2);
        assertEquals(PakName_Meaning_Seeyou.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(dialog.isShowing());
        // Showing the ad stores a last impression time and a KEY_FIRST_TIME entry.
        assertTrue(context.getSharedPreferences("apero_ad_pref", 0).getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0) > 0);
        assertTrue(context.getSharedPreferences("setting_admod.pref", 0).contains("KEY_FIRST_TIME"));
    }

    @Test
    public void appLovinWordListAdOpensTheMeaningWhenItCloses() {
        ads.config.adType = 1;
        assertEquals("dialog after ad", clickAndWait(wordList()));
        assertTrue(logs("AdAnalytics").contains("revenue INTERSTITIAL"));
        // The AppLovin path keeps KEY_FIRST_TIME in its own settings file.
        assertTrue(context.getSharedPreferences("setting_applovin.pref", 0).contains("KEY_FIRST_TIME"));
    }

    @Test
    public void clicksWithinTenSecondsOfTheLastAdOpenAtOnce() {
        MainActivity2_Seeyou main = wordList();
        assertEquals("dialog after ad", clickAndWait(main));
        // The second click comes within ten seconds of the first ad, so it opens the meaning
        // screen at once, with no dialog.
        assertEquals("at once", clickAndWait(main));
        // Moving the last click 10001 ms back puts it just past the ten-second gap.
        AppConstants.lastClickTime -= 10001;
        assertEquals("dialog after ad", clickAndWait(main)); // the ad was reloaded after it closed
    }

    @Test
    public void aHundredClicksOnAnAdUnitStopItsAdsUntilTheNextDay() {
        MainActivity2_Seeyou main = wordList();
        String unit = context.getString(R.string.word_list_interstitial);
        for (int i = 0; i < 100; i++) {
            analytics.AdAnalytics.trackClick(context, unit);
        }
        SharedPreferences prefs = context.getSharedPreferences("setting_admod.pref", 0);
        // Each trackClick adds one to the unit's count, here reaching 100, which stops that unit's
        // ads.
        assertEquals(100, prefs.getInt(unit, 0));
        assertEquals("at once", clickAndWait(main));
        AppConstants.lastClickTime = 0;
        // Moving KEY_FIRST_TIME back by 86400000 ms, 24 hours, starts a new day: the count drops
        // to 0 and the ad shows again.
        prefs.edit().putLong("KEY_FIRST_TIME", System.currentTimeMillis() - 86400000L).commit();
        assertEquals("dialog after ad", clickAndWait(main));
        assertEquals(0, prefs.getInt(unit, 0));
    }

    @Test
    public void clicksAreCountedForTheAdTypeInUse() {
        ads.config.adType = 1;
        analytics.AdAnalytics.trackClick(context, "u");
        assertEquals(1, context.getSharedPreferences("setting_applovin.pref", 0).getInt("u", 0));
        assertTrue(context.getSharedPreferences("setting_applovin.pref", 0).contains("KEY_FIRST_TIME"));
        // A click made under adType 1 leaves no entry in the AdMob file.
        assertFalse(context.getSharedPreferences("setting_admod.pref", 0).contains("u"));
    }
}
