package ads;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.applovin.AppOpenMax;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import app.admob.ads.AdManager;

/**
 * Robolectric runs every test in one process: ProcessLifecycleOwner and the ad singletons outlive
 * each test, with the activity counts of earlier tests' activities and the work their loopers
 * dropped half done. This puts them back where a new process starts, before the first activity.
 */
final class FreshProcess {
    static void start() throws Exception {
        Object owner = ProcessLifecycleOwner.get();
        // The started and resumed counts go to 0, and pause and stop count as already sent, as
        // before any activity.
        for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            // Values are boxed so one set call fits both the int and the boolean fields.
            field.set(owner, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        // Runs the initializer again, so the owner follows this test's activities.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // setting the process up again stopped it, which is no return from the background
        AppOpenManager.getInstance().wasInBackground = AppOpenMax.getInstance().wasInBackground = false;
        // Callbacks, ads and flags left by an earlier test's activities would otherwise carry into
        // this one.
        AdsManager.getInstance().pendingCallback = null;
        AdManager.getInstance().interstitialAd = null;
        AdManager.getInstance().disableResumeOnAdClick = false;
        AppOpenManager appOpen = AppOpenManager.getInstance();
        // Loads left half done when an earlier test ended would leave these set.
        appOpen.isLoadingHighFloor = appOpen.isLoadingMediumFloor = appOpen.isLoadingNormal = false;
        appOpen.adClicked = AppOpenManager.isShowingAd = false;
        // Loads the app-open ads anew, as at process start.
        appOpen.fetchAd(true);
    }
}
