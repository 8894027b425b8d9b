/*
 * Loads and shows interstitial ads through one shared manager. loadInterstitial warns about test
 * ad units, loads nothing once a stored value for the unit reaches 100, and hands the loaded ad to
 * the callback. showSplashAd works from the ad in the interstitialAd field. It cancels any pending
 * timeout, installs full-screen callbacks and shows a loading dialog, then after 800 ms posts
 * DeferredAdTask to display the ad while the activity is resumed. The showing flag, loadingDialog
 * and interstitialAd are shared with DeferredAdTask and the full-screen callbacks, which clear
 * them as a show ends.
 */
package app.admob.ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ads.control.R;
import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import analytics.AdAnalytics;
import app.wrappers.CallbackWrapper;
import callback.AdCallback;
import config.AdLogConfig;
import dialog.LoadingDialog;
import settings.AdSettings;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AdManager {
   public boolean showLoadingSplash;
   /**
    * When true, DeferredAdTask sends onNextAction before the ad appears, and the close and failure
    * callbacks do not send it again.
    */
   public boolean autoDismiss = false;
   public Context context;
   /**
    * A pending timeout task. showSplashAd removes it from timeoutHandler before showing, so it
    * cannot fire during the show.
    */
   public Runnable timeoutRunnable;
   public Handler timeoutHandler;
   public static AdManager instance;
   public InterstitialAd interstitialAd;
   /**
    * When true, a click on the ad sets AppOpenManager's adClicked flag.
    */
   public boolean disableResumeOnAdClick = false;
   /**
    * Dialog shown during the wait before the splash ad. It is dismissed by whichever path ends or
    * abandons the show.
    */
   public LoadingDialog loadingDialog;
   public int interstitialThreshold = 3;
   public boolean pendingShow = false;
   public int interstitialCount = 0;
   /**
    * Set true at the start of showSplashAd, and cleared when a show finishes or cannot start.
    */
   public boolean showing = false;
   public boolean splashTimedOut;
   public boolean splashAdReady;

   /**
    * Creates the manager on the first call and returns that same instance afterwards.
    */
   public static AdManager getInstance() {
      if (instance == null) {
         instance = new AdManager();
         instance.showing = false;
      }

      return instance;
   }

   /**
    * Posts a notification naming the test ad unit, then throws outside debug builds. Only adKind
    * values 2 to 5 get a prefix; any other value shows the id alone.
    */
   public final void showTestIdWarning(Context context, int adKind, String testId) {
      // For example, adKind 3 with unit id U gives the text "Interstitial Ads: U", while adKind 1
      // gives just "U".
      StringBuilder sb = new StringBuilder();
      switch (adKind) {
         case 2 -> sb.append("Banner Ads: ");
         case 3 -> sb.append("Interstitial Ads: ");
         case 4 -> sb.append("Rewarded Ads: ");
         case 5 -> sb.append("Native Ads: ");
      }

      sb.append(testId);
      String warningMessage = sb.toString();
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "warning_ads");
      builder.setContentTitle("Found test ad id")
              .setContentText(warningMessage)
              .setSmallIcon(R.drawable.ic_warning);
      Notification notification = builder.build();
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
      // Tapping the notification removes it.
      notification.flags |= Notification.FLAG_AUTO_CANCEL;
      // Notification channels exist only from API 26. Creating an existing channel id again does
      // not add a second channel.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         notificationManager.createNotificationChannel(new NotificationChannel("warning_ads", "Warning Ads", NotificationManager.IMPORTANCE_LOW));
      }

      // Using adKind as the notification id means a new warning replaces the earlier one for the same
      // ad kind.
      notificationManager.notify(adKind, notification);
      Log.e("ExampleAdmob", "Found test ad id on debug : " + AdLogConfig.isDebug);
      // In production builds a test ad id is fatal: the notification is still posted, then the
      // RuntimeException stops the caller before any ad work.
      if (!AdLogConfig.isDebug) {
         Log.e("ExampleAdmob", "Found test ad id on environment production. use test id only for develop environment ");
         throw new RuntimeException("Found test ad id on environment production. Id found: " + testId);
      }
   }

   /**
    * Loads an interstitial for adUnitId and reports the result to callback. A test id first
    * triggers showTestIdWarning, which throws outside debug builds before any load starts.
    */
   public void loadInterstitial(Context context, String adUnitId, final AdCallback callback) {
      List<String> listTestId = Arrays.asList(context.getResources().getStringArray(R.array.list_id_test));
      if (listTestId.contains(adUnitId)) {
         this.showTestIdWarning(context, 3, adUnitId);
      }

      // This only checks that the settings instance exists; a null result throws
      // NullPointerException here.
      Objects.requireNonNull(AdSettings.getInstance());
      // no ad is loaded once the value stored for this ad unit reaches 100
      if (context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) >= 100) {
         // On this path callback must not be null, while the load callbacks below accept a null
         // callback.
         callback.onInterstitialLoad(null);
      } else {
         AdRequest adRequest = new AdRequest.Builder().build();
         // The load is asynchronous, and one of the two methods below reports its outcome later.
         InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
               Log.i("ExampleAdmob", error.getMessage());
               if (callback != null) {
                  callback.onAdFailedToLoad(error);
               }

            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
               if (callback != null) {
                  callback.onInterstitialLoad(interstitialAd);
               }

               // Paid events for the loaded ad go to CallbackWrapper, which is attached after the
               // callback has already received the ad.
               interstitialAd.setOnPaidEventListener(new CallbackWrapper(context, interstitialAd));
               Log.i("ExampleAdmob", "InterstitialAds onAdLoaded");
            }
         });
      }
   }

   /**
    * With no ad in interstitialAd, the callback moves on at once, so callback must not be null
    * here. Otherwise the ad is prepared now and shown 800 ms later by DeferredAdTask, but only if
    * the app process is resumed at this moment.
    */
   public void showSplashAd(final AppCompatActivity activity, final AdCallback callback) {
      this.showing = true;
      Log.d("ExampleAdmob", "onShowSplash: ");
      final InterstitialAd mInterstitialAd = this.interstitialAd;
      if (mInterstitialAd == null) {
         callback.onNextAction();
         this.showing = false;
      } else {
         // Cancels a previously scheduled timeoutRunnable so it cannot run during this show.
         Handler handler = this.timeoutHandler;
         if (handler != null) {
            Runnable runnable = this.timeoutRunnable;
            if (runnable != null) {
               handler.removeCallbacks(runnable);
            }
         }

         if (callback != null) {
            // onAdReadyToShow fires before the loading dialog appears and before the delayed show.
            callback.onAdReadyToShow();
         }

         // These callbacks clear interstitialAd so the same ad is not shown twice. They skip
         // onNextAction under autoDismiss because DeferredAdTask already sent it.
         mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
               super.onAdClicked();
               if (callback != null) {
                  callback.onAdClicked();
               }

               if (disableResumeOnAdClick) {
                  AppOpenManager.getInstance().adClicked = true;
               }

               AdAnalytics.trackClick(context, mInterstitialAd.getAdUnitId());
            }

            @Override
            public void onAdDismissedFullScreenContent() {
               android.util.Log.d("ExampleAdmob", " Splash:onAdDismissedFullScreenContent ");
               AppOpenManager.getInstance().interstitialShowing = false;
               interstitialAd = null;
               if (callback != null) {
                  if (!autoDismiss) {
                     callback.onNextAction();
                  }

                  callback.onAdClosed();
                  if (loadingDialog != null) {
                     loadingDialog.dismiss();
                  }
               }

               showing = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
               android.util.Log.e("ExampleAdmob", "Splash onAdFailedToShowFullScreenContent: " + error.getMessage());
               interstitialAd = null;
               showing = false;
               if (callback != null) {
                  callback.onAdFailedToShow(error);
                  if (!autoDismiss) {
                     callback.onNextAction();
                  }

                  if (loadingDialog != null) {
                     loadingDialog.dismiss();
                  }
               }

            }

            @Override
            public void onAdImpression() {
               super.onAdImpression();
               if (callback != null) {
                  callback.onAdImpression();
               }

            }

            @Override
            public void onAdShowedFullScreenContent() {
               android.util.Log.d("ExampleAdmob", " Splash:onAdShowedFullScreenContent ");
               // Showing counts as finished once the ad is on screen, and the ad reference is
               // dropped at that point too.
               AppOpenManager.getInstance().interstitialShowing = true;
               showing = false;
               interstitialAd = null;
            }
         });
         // The loading dialog and delayed show start only while the whole process is at least
         // RESUMED. Otherwise the show fails at once with error code 0.
         if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            try {
               // Any dialog left from an earlier show is closed before a new one is made.
               if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                  this.loadingDialog.dismiss();
               }

               this.loadingDialog = new LoadingDialog(activity, 0);

               // If the dialog cannot be shown, the ad is abandoned and the callback moves on. A
               // failure while creating the dialog only clears the field, and the show still goes
               // ahead.
               try {
                  this.loadingDialog.show();
               } catch (Exception e) {
                  callback.onNextAction();
                  this.showing = false;
                  return;
               }
            } catch (Exception exception) {
               this.loadingDialog = null;
               exception.printStackTrace();
            }

            // After 800 ms, DeferredAdTask type 0 checks the activity's state again and shows the
            // ad.
            new Handler().postDelayed(new DeferredAdTask(this, activity, callback), 800L);
         } else {
            callback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "ExampleAd"));
            Log.e("ExampleAdmob", "onShowSplash: fail on background");
            this.showing = false;
         }
      }
   }
}
