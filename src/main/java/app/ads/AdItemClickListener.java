/*
 * Handles a tap on a word row. It records the tapped entry on the adapter, builds the intent for
 * the meaning screen, and decides whether an interstitial is shown first. Taps within ten seconds
 * of the last recorded tap go straight to the screen. Taps with no loaded ad also go straight
 * there and start a new load. Otherwise, ad type 1 uses a MAX interstitial and type 0 a Google
 * Mobile Ads interstitial. Each path resets its preference counters once a day, shows a
 * non-cancelable loading dialog and posts the show 800 ms later. The ActivityLaunchAdCallback
 * given to the handlers opens the screen on dismiss or failure.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.Fentavia.name_dictonary.Activities.PakName_Meaning_Seeyou;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.admob.ads.AdManager;
import app.admob.ads.AdRetryTask;
import app.admob.ads.InterstitialFullScreenCallback;

import applovin.AdRevenueListener;
import app.ads2.AppLovinManager;
import app.ads2.DelayedAdShowTask;
import app.ads2.InterstitialAdListener;

import common.AppConstants;

import ads.AdmobInterstitialHandler;
import ads.AdsManager;
import ads.AppLovinInterstitialHandler;

import admodel.AdHolder;

import dialog.LoadingDialog;

public class AdItemClickListener implements View.OnClickListener {
    public final int position;
    public final WordAdapter adapter;

    public AdItemClickListener(WordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // These adapter fields are shared state. ActivityLaunchAdCallback later starts
        // meaningIntent, so the intent must be complete before any ad path runs. It carries the
        // entry's meaning under "meaning" and its list index under "pos".
        adapter.selectedMeaning = adapter.meanings.get(position);
        adapter.selectedPosition = position;
        adapter.meaningIntent = new Intent(adapter.context, PakName_Meaning_Seeyou.class);
        adapter.meaningIntent.putExtra("meaning", adapter.selectedMeaning.meaning);
        adapter.meaningIntent.putExtra("pos", adapter.selectedPosition);
        //Showing AD here
        AppConstants.currentClickTime = System.currentTimeMillis();

        // A tap within 10000 ms of the last recorded tap skips the ad. lastClickTime moves only
        // past this check. Example: with a recorded tap at 0 s, taps at 4 s and 9 s open directly,
        // while a tap at 11 s becomes the new reference and may show an ad.
        if (AppConstants.currentClickTime - AppConstants.lastClickTime <= 10000L) {
            adapter.context.startActivity(adapter.meaningIntent);
            return;
        }

        AppConstants.lastClickTime = AppConstants.currentClickTime;
        // With no loaded ad, the final else opens the screen and calls loadAd, which replaces
        // adHolder.
        if (adapter.adHolder.isLoaded() ) {
            AdsManager adsManager = AdsManager.getInstance();
            Context context = adapter.context;
            AdHolder holder = adapter.adHolder;
            ActivityLaunchAdCallback callback = new ActivityLaunchAdCallback(adapter);
            // Milliseconds since the stored last interstitial impression. With nothing stored, the
            // default 0 makes this the full current epoch time.
            long sinceLastImpression = System.currentTimeMillis() - context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE)
                    .getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L);
            // minimum interval between interstitial impressions, configured as zero seconds
            if (sinceLastImpression < 0 * 1000L) {
                Log.i("AperoAd", "forceShowInterstitial: ignore by interval impression interstitial time");
                // onAdFailed starts the meaning screen, so the tap still navigates.
                callback.onAdFailed();
            } else if (holder != null && holder.isLoaded()) {
                // adType 0 takes the Google Mobile Ads branch below and 1 takes the MAX branch.
                // Any other value enters neither, so no handler or callback is called.
                int adType = adsManager.config.adType;
                if (adType != 0) {
                    if (adType == 1) {
                        AppLovinManager appLovinManager = AppLovinManager.getInstance();
                        MaxInterstitialAd maxInterstitialAd = holder.maxInterstitialAd;
                        AppLovinInterstitialHandler appLovinHandler =
                                new AppLovinInterstitialHandler(adsManager, callback, true, holder);
                        // Preset to 3 so that the pre-increment below yields 4 and passes the >= 3
                        // test. The count is reset to 0 after that test.
                        appLovinManager.interstitialCount = 3;
                        // IS_FIRST_OPEN lives in setting.pref and is shared with the other branch.
                        // While it is false, the current time is saved as KEY_FIRST_TIME and the
                        // flag is set. Later taps compare against that saved time.
                        if (!context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).getBoolean("IS_FIRST_OPEN", false)) {
                            context.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).edit()
                                    .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                            context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_OPEN", true)
                                    .apply();
                        } else {
                            long firstTime = context.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE)
                                    .getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                            // reset the stored counters once a day
                            if (System.currentTimeMillis() - firstTime >= DateUtils.DAY_IN_MILLIS) {
                                // Clearing removes every key in setting_applovin.pref, including
                                // the per-ad-unit counts read below, so KEY_FIRST_TIME is written
                                // again to start the next period. Example: with a time saved at t,
                                // a tap at t plus 25 hours clears it and starts over, while a tap
                                // at t plus 23 hours changes nothing.
                                context.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).edit().clear().apply();
                                context.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).edit()
                                        .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                            }
                        }
                        // Only a ready MAX ad gets listeners, and they are set before any show is
                        // attempted. Otherwise the handler's onAdNotShown is called.
                        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
                            maxInterstitialAd.setRevenueListener(new AdRevenueListener(context));
                            maxInterstitialAd.setListener(new InterstitialAdListener(appLovinManager, context,
                                    appLovinHandler, false, maxInterstitialAd));
                            String adUnitId = maxInterstitialAd.getAdUnitId();
                            // The int stored under this ad unit ID must be below 100, with an
                            // absent entry counting as 0. At 100 or more the ad is skipped.
                            if (context.getSharedPreferences("setting_applovin.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) < 100) {
                                if (++appLovinManager.interstitialCount >= 3) {
                                    // The show is attempted only while the whole process is at
                                    // least RESUMED. Either way the count drops to 0 afterwards.
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                                            .isAtLeast(Lifecycle.State.RESUMED)) {
                                        // The inner try covers onBeforeShow and showing the
                                        // dialog: if either throws, onAdNotShown runs and the
                                        // method returns before the delayed show is posted. The
                                        // outer catch covers dismissing the old dialog and
                                        // creating the new one: it clears loadingDialog and falls
                                        // through, so the show is still posted.
                                        try {
                                            Dialog dialog = appLovinManager.loadingDialog;
                                            // A dialog still on screen from an earlier attempt is
                                            // dismissed before the field is overwritten, so it
                                            // does not stay showing with no reference.
                                            if (dialog != null && dialog.isShowing()) {
                                                appLovinManager.loadingDialog.dismiss();
                                            }
                                            appLovinManager.loadingDialog = new LoadingDialog(context, 0);
                                            try {
                                                appLovinHandler.onBeforeShow();
                                                appLovinManager.loadingDialog.setCancelable(false);
                                                appLovinManager.loadingDialog.show();
                                            } catch (Exception e) {
                                                appLovinHandler.onAdNotShown();
                                                return;
                                            }
                                        } catch (Exception e) {
                                            appLovinManager.loadingDialog = null;
                                            e.printStackTrace();
                                        }
                                        // Runs DelayedAdShowTask 800 ms later on the Handler of
                                        // the calling thread's Looper, after the loading dialog
                                        // has been shown.
                                        new Handler().postDelayed(new DelayedAdShowTask(maxInterstitialAd), 800L);
                                    }
                                    appLovinManager.interstitialCount = 0;
                                } else {
                                    // Taken when the incremented count is below 3: any loading
                                    // dialog is dismissed and the handler is told the ad was not
                                    // shown.
                                    Dialog dialog = appLovinManager.loadingDialog;
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    appLovinHandler.onAdNotShown();
                                }
                            } else {
                                appLovinHandler.onAdNotShown();
                            }
                        } else {
                            appLovinHandler.onAdNotShown();
                        }
                    }
                } else {
                    // Follows the same steps as the MAX path, but with setting_admod.pref and the
                    // AdManager threshold instead of the fixed 3.
                    AdmobInterstitialHandler admobHandler =
                            new AdmobInterstitialHandler(adsManager, callback, true, context, holder);
                    AdManager adManager = AdManager.getInstance();
                    InterstitialAd interstitialAd = holder.interstitialAd;
                    // Presetting the count to the threshold makes the pre-increment below give
                    // threshold + 1, which passes the test. Example: threshold 3 gives 4.
                    adManager.interstitialCount = adManager.interstitialThreshold;
                    if (!context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).getBoolean("IS_FIRST_OPEN", false)) {
                        context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit()
                                .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                        context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_OPEN", true).apply();
                    } else {
                        long firstTime = context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE)
                                .getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                        // reset the stored counters once a day
                        if (System.currentTimeMillis() - firstTime >= DateUtils.DAY_IN_MILLIS) {
                            context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit().clear().apply();
                            context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit()
                                    .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                        }
                    }
                    // With no InterstitialAd in the holder, the handler is told the ad was not
                    // shown and nothing else happens.
                    if (interstitialAd == null) {
                        admobHandler.onAdNotShown();
                    } else {
                        // The full-screen callback is attached before the delayed task is posted,
                        // so it is in place when that task runs.
                        interstitialAd.setFullScreenContentCallback(
                                new InterstitialFullScreenCallback(adManager, admobHandler, context, interstitialAd));
                        String adUnitId = interstitialAd.getAdUnitId();
                        // The same per-ad-unit limit of 100 as the MAX path, read from
                        // setting_admod.pref.
                        if (context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) < 100) {
                            if (++adManager.interstitialCount >= adManager.interstitialThreshold) {
                                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                                        .isAtLeast(Lifecycle.State.RESUMED)) {
                                    try {
                                        Dialog dialog = adManager.loadingDialog;
                                        if (dialog != null && dialog.isShowing()) {
                                            adManager.loadingDialog.dismiss();
                                        }
                                        (adManager.loadingDialog = new LoadingDialog(context, 0)).setCancelable(false);
                                        // As in the MAX path, a failure in onBeforeShow or in
                                        // showing the dialog returns before AdRetryTask is posted.
                                        // A failure while creating the dialog only clears the
                                        // field.
                                        try {
                                            admobHandler.onBeforeShow();
                                            adManager.loadingDialog.show();
                                        } catch (Exception e1) {
                                            admobHandler.onAdNotShown();
                                            return;
                                        }
                                    } catch (Exception e) {
                                        adManager.loadingDialog = null;
                                        e.printStackTrace();
                                    }
                                    new Handler().postDelayed(
                                            new AdRetryTask(adManager, context, admobHandler, interstitialAd), 800L);
                                }
                                adManager.interstitialCount = 0;
                            } else {
                                Dialog dialog = adManager.loadingDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                admobHandler.onAdNotShown();
                            }
                        } else {
                            admobHandler.onAdNotShown();
                        }
                    }
                }
            } else {
                // Reached when holder is null or not loaded at this point. onAdFailed still opens
                // the meaning screen.
                Log.e("AperoAd", "forceShowInterstitial: ApInterstitialAd is not ready");
                callback.onAdFailed();
            }
        } else {
            // No ad ready: the screen opens now, and a fresh load replaces adapter.adHolder for
            // the next tap.
            adapter.context.startActivity(adapter.meaningIntent);
            adapter.loadAd();
        }
    }
}
