/*
 * Bundles many unrelated callbacks into one class. Each constructor records a kind tag plus two
 * captured objects. Each callback method casts those objects back to the types its matching
 * constructor stored and forwards them, with the callback's own arguments, to another method. The
 * paths shown log paid ad impressions for interstitial and app-open ads, start the Play in-app
 * review flow, track an app-init event behind two settings checks, fill in a rule entry once its
 * file is ready, and pass event pairs on to static methods of the exoplayer class a_2. An instance
 * must only receive the callback that matches the constructor that built it, since any other
 * callback casts first or second to the wrong type.
 */
package app.wrappers;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.Fentavia.name_dictonary.Activities.PakName_Meaning_Seeyou;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapters.BigoAdsMediationAdapter;
import com.facebook.internal.m_2;
import com.facebook.internal.w_2;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.admob.ads.AppOpenHighFloorLoadCallback;
import app.admob.ads.AppOpenLoadCallbackHolder;
import app.admob.ads.AppOpenMediumFloorLoadCallback;

import ads.AdsManager;

import callback.AdFormat;

import analytics.AdAnalytics;

import appevents.AppInitTracker;
import appevents.FileSource;

import rules.RuleSet;
import rules.RuleSource;

import crashshield.CrashShieldHandler;

import download.FileDownloader;

import receivers.FacebookEventsReceiver;

import sdk.UserSettingsStore;

/**
 * Implements nine listener interfaces at once; which methods are meaningful for a given instance
 * is fixed by the kind its constructor set.
 */
public final class CallbackWrapper implements OnCompleteListener, OnPaidEventListener, FacebookEventsReceiver.Listener,
        p_2.a_2, p_2.b_2, MaxAdapter.OnCompletionListener, FileSource.Listener, FileDownloader.Callback, w_2.b_2 {
    /**
     * Set once by the constructor, with a different value for each overload; invoke(Object) and
     * onPaidEvent branch on it to pick the cast types and the call target.
     */
    public final int kind;
    /**
     * Both slots are typed Object so one class can hold every pair; readers cast them back, so the
     * pair must match the kind or a ClassCastException follows.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind 1: onPaidEvent reads the context, plus the interstitial's ad unit id and mediation
     * adapter class name, from this pair.
     */
    public CallbackWrapper(Context context, InterstitialAd interstitial) {
        this.kind = 1;
        this.first = context;
        this.second = interstitial;
    }

    /**
     * Kind 0: onComplete launches the review flow on this activity through this manager.
     */
    public CallbackWrapper(PakName_Meaning_Seeyou activity, ReviewManager manager) {
        this.kind = 0;
        this.first = activity;
        this.second = manager;
    }

    /**
     * Kind 9: invoke(Object, flags) reads this pair and passes the collector and player to a_2.M.
     */
    public CallbackWrapper(com.applovin.exoplayer2.a.a_2 collector, an player) {
        this.kind = 9;
        this.first = collector;
        this.second = player;
    }

    /**
     * Kinds 13, 10, 11, 6, 7, 8 and 12 below all store an event time plus a payload, and
     * invoke(Object) picks the static target by kind; the payload's static type alone decides
     * which overload, and so which kind, is chosen.
     */
    public CallbackWrapper(com.applovin.exoplayer2.a.b_2.a_2 eventTime, ac payload) {
        this.kind = 13;
        this.first = eventTime;
        this.second = payload;
    }

    public CallbackWrapper(com.applovin.exoplayer2.a.b_2.a_2 eventTime, ak payload) {
        this.kind = 10;
        this.first = eventTime;
        this.second = payload;
    }

    public CallbackWrapper(com.applovin.exoplayer2.a.b_2.a_2 eventTime, am payload) {
        this.kind = 11;
        this.first = eventTime;
        this.second = payload;
    }

    public CallbackWrapper(com.applovin.exoplayer2.a.b_2.a_2 eventTime, an.a_2 payload) {
        this.kind = 6;
        this.first = eventTime;
        this.second = payload;
    }

    public CallbackWrapper(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 payload) {
        this.kind = 7;
        this.first = eventTime;
        this.second = payload;
    }

    public CallbackWrapper(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 payload) {
        this.kind = 8;
        this.first = eventTime;
        this.second = payload;
    }

    public CallbackWrapper(com.applovin.exoplayer2.a.b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 payload) {
        this.kind = 12;
        this.first = eventTime;
        this.second = payload;
    }

    /**
     * Kind 15: trackAppInitEvent reads these; a null appSettings is accepted and simply turns
     * tracking off.
     */
    public CallbackWrapper(m_2 appSettings, String appId) {
        this.kind = 15;
        this.first = appSettings;
        this.second = appId;
    }

    public CallbackWrapper(GetTokenLoginMethodHandler handler, LoginClient.Request request) {
        this.kind = 17;
        this.first = handler;
        this.second = request;
    }

    /**
     * Kind 16: loadRules attaches this rule set to the entry.
     */
    public CallbackWrapper(RuleSource.Entry slave, RuleSet handler) {
        this.kind = 16;
        this.first = slave;
        this.second = handler;
    }

    /**
     * Kind 14: onCompletion hands this flag and runnable to BigoAdsMediationAdapter.b.
     */
    public CallbackWrapper(AtomicBoolean flag, Runnable callback) {
        this.kind = 14;
        this.first = flag;
        this.second = callback;
    }

    /**
     * Kinds 2 and 3 differ only in the callback type; for both, onPaidEvent reaches the
     * application context through callback.manager.application.
     */
    public CallbackWrapper(AppOpenHighFloorLoadCallback callback, AppOpenAd appOpenAd) {
        this.kind = 2;
        this.first = callback;
        this.second = appOpenAd;
    }

    public CallbackWrapper(AppOpenMediumFloorLoadCallback callback, AppOpenAd appOpenAd) {
        this.kind = 3;
        this.first = callback;
        this.second = appOpenAd;
    }

    public CallbackWrapper(AdsManager manager, Application application) {
        this.kind = 5;
        this.first = manager;
        this.second = application;
    }

    /**
     * Assigns handler and file before running onReady so that the callback can read both from the
     * entry; when onReady is null the entry is only updated.
     */
    @Override
    public void loadRules(File file) {
        // Valid only for instances built from a RuleSource.Entry and RuleSet (kind 16).
        RuleSource.Entry slave = (RuleSource.Entry) this.first;
        RuleSet handler = (RuleSet) this.second;
        slave.handler = handler;
        slave.file = file;
        Runnable runnable = slave.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Tracks the app-init event for appId only when the fetched settings' field h is true and the
     * user auto-log setting is enabled. Each check runs under CrashShieldHandler: if a class is
     * already marked as crashing, its step is skipped, and a Throwable is passed to
     * handleThrowable instead of propagating. Example: with appSettings null, settingEnabled is
     * false and the auto-log setting is still read, but track is never called.
     */
    public void trackAppInitEvent() {
        m_2 fetchedAppSettings = (m_2) this.first;
        String appId = (String) this.second;
        if (!CrashShieldHandler.isObjectCrashing(AppInitTracker.class)) {
            try {
                boolean settingEnabled = fetchedAppSettings != null && fetchedAppSettings.h;
                UserSettingsStore settingsStore = UserSettingsStore.INSTANCE;
                boolean autoLogEnabled = false;
                // When UserSettingsStore is marked as crashing, autoLogEnabled stays false and
                // nothing is tracked.
                if (!CrashShieldHandler.isObjectCrashing(UserSettingsStore.class)) {
                    try {
                        // Initialization comes first so that autoLogSetting is read from a loaded
                        // store.
                        settingsStore.ensureInitialized();
                        if (UserSettingsStore.autoLogSetting.isEnabled()) {
                            autoLogEnabled = true;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, UserSettingsStore.class);
                    }
                }
                if (settingEnabled && autoLogEnabled) {
                    AppInitTracker.INSTANCE.track(appId);
                }
            } catch (Throwable th2) {
                CrashShieldHandler.handleThrowable(th2, AppInitTracker.class);
            }
        }
    }

    /**
     * Dispatches on kind for the event-time constructors: 6 goes to u, 7 to d0, 8 to h0, 10 to g0,
     * 11 to k, 12 to v, and any remaining kind (13 among them) to V. Each call gets the stored
     * pair plus obj cast to com.applovin.exoplayer2.a.b_2.
     */
    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        if (kind == 6) {
            com.applovin.exoplayer2.a.a_2.u((com.applovin.exoplayer2.a.b_2.a_2) this.first, (an.a_2) this.second,
                    (com.applovin.exoplayer2.a.b_2) obj);
        } else if (kind != 7) {
            if (kind == 8) {
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) this.first,
                        (com.applovin.exoplayer2.h.m_2) this.second, (com.applovin.exoplayer2.a.b_2) obj);
            } else if (kind != 10) {
                if (kind == 11) {
                    com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) this.first, (am) this.second,
                            (com.applovin.exoplayer2.a.b_2) obj);
                } else if (kind != 12) {
                    com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) this.first, (ac) this.second,
                            (com.applovin.exoplayer2.a.b_2) obj);
                } else {
                    com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) this.first,
                            (com.applovin.exoplayer2.m.o_2) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                }
            } else {
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) this.first, (ak) this.second,
                        (com.applovin.exoplayer2.a.b_2) obj);
            }
        } else {
            com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) this.first,
                    (com.applovin.exoplayer2.g.a_2) this.second, (com.applovin.exoplayer2.a.b_2) obj);
        }
    }

    /**
     * Ignores kind and always treats the pair as the kind-9 collector and player, adding obj and
     * the flags for a_2.M.
     */
    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) this.first, (an) this.second,
                (com.applovin.exoplayer2.a.b_2) obj, flags);
    }

    /**
     * Forwards the stored kind-14 flag and runnable, passing the status and message through
     * unchanged.
     */
    @Override // com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener
    public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        BigoAdsMediationAdapter.b((AtomicBoolean) this.first, (Runnable) this.second, initializationStatus, str);
    }

    /**
     * Kind 0 path: the task result is the ReviewInfo that launchReviewFlow needs; a failed task
     * launches nothing and reports nothing.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        PakName_Meaning_Seeyou activity = (PakName_Meaning_Seeyou) this.first;
        ReviewManager manager = (ReviewManager) this.second;
        if (task.isSuccessful()) {
            // The flow's own completion goes to IndexedDispatcher.VARIANT_0, whose onComplete does
            // nothing.
            manager.launchReviewFlow(activity, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(IndexedDispatcher.VARIANT_0);
        }
    }

    /**
     * Logs a paid impression for the ad held in second; kinds 1 to 3 choose the context source and
     * ad format, and any other kind takes the AppOpenLoadCallbackHolder branch.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 1:
                Context context = (Context) this.first;
                InterstitialAd interstitial = (InterstitialAd) this.second;
                // getValueMicros is in millionths of the currency unit, so a value of 0.025 is
                // logged as 25000.
                Log.d("AperoAdmob", "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
                AdAnalytics.logPaidAdImpression(context, adValue, interstitial.getAdUnitId(), interstitial.getResponseInfo().getMediationAdapterClassName(), AdFormat.INTERSTITIAL);
                return;
            case 2:
                AppOpenHighFloorLoadCallback highFloorCallback = (AppOpenHighFloorLoadCallback) this.first;
                AppOpenAd highFloorAd = (AppOpenAd) this.second;
                // App-open kinds use the application context from the callback's manager rather
                // than a stored Context, and tag the impression AdFormat.APP_OPEN.
                AdAnalytics.logPaidAdImpression(highFloorCallback.manager.application.getApplicationContext(), adValue, highFloorAd.getAdUnitId(), highFloorAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.APP_OPEN);
                return;
            case 3:
                AppOpenMediumFloorLoadCallback mediumFloorCallback = (AppOpenMediumFloorLoadCallback) this.first;
                AppOpenAd mediumFloorAd = (AppOpenAd) this.second;
                AdAnalytics.logPaidAdImpression(mediumFloorCallback.manager.application.getApplicationContext(), adValue, mediumFloorAd.getAdUnitId(), mediumFloorAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.APP_OPEN);
                return;
            default:
                AppOpenLoadCallbackHolder callbackHolder = (AppOpenLoadCallbackHolder) this.first;
                AppOpenAd appOpenAd = (AppOpenAd) this.second;
                AdAnalytics.logPaidAdImpression(callbackHolder.manager.application.getApplicationContext(), adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.APP_OPEN);
                return;
        }
    }
}
