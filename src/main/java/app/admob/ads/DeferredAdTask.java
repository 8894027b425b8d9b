/*
 * Packs one deferred action into a Runnable. Each constructor stores its three arguments in first,
 * second and third and sets type, and run casts them back and calls the matching code. Type 0
 * finishes the splash interstitial that AdManager.showSplashAd posts after its loading delay.
 * Types 1 to 7 pass the three values to one static method each. Types 8 and 9 run a login
 * handler's two steps and send any error back to that handler.
 */
package app.admob.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapters.BigoAdsMediationAdapter;
import com.appsflyer.internal.AFa1aSDK;
import com.facebook.FacebookRequestError;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.ads.AdError;

import callback.AdCallback;
import checks.ParamChecks;
import errors.AdException;
import errors.ServiceErrorException;

import java.util.Objects;

public final class DeferredAdTask implements Runnable {
    /**
     * The three stored values are typed Object, and run casts them according to type, so type must
     * always match the constructor that set the fields.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Tags which constructor ran: 0 AdManager, 1 to 4 the com.applovin.exoplayer2 helpers, 5 and 6
     * the BigoAdsMediationAdapter interstitial and rewarded listeners, 7 AFa1aSDK, 8 custom-tab
     * login, 9 native-app login.
     */
    public final int type;

    public DeferredAdTask(AdManager adManager, AppCompatActivity activity,
                          AdCallback adCallback) {
        type = 0;
        first = adManager;
        second = activity;
        third = adCallback;
    }

    public DeferredAdTask(BigoAdsMediationAdapter bigoAdsMediationAdapter,
                          String placementId, MaxInterstitialAdapterListener listener) {
        type = 5;
        first = bigoAdsMediationAdapter;
        second = placementId;
        third = listener;
    }

    public DeferredAdTask(BigoAdsMediationAdapter bigoAdsMediationAdapter,
                          String placementId, MaxRewardedAdapterListener listener) {
        type = 6;
        first = bigoAdsMediationAdapter;
        second = placementId;
        third = listener;
    }

    public DeferredAdTask(com.applovin.exoplayer2.m.n_2.a_2 n,
                          com.applovin.exoplayer2.v_2 bVar, com.applovin.exoplayer2.c.h_2 cVar) {
        type = 4;
        first = n;
        second = bVar;
        third = cVar;
    }

    public DeferredAdTask(com.applovin.exoplayer2.d.g_2.a_2 n,
                          com.applovin.exoplayer2.d.g_2 eVar, Exception exc) {
        type = 2;
        first = n;
        second = eVar;
        third = exc;
    }

    public DeferredAdTask(com.applovin.exoplayer2.h.q_2.a_2 n,
                          com.applovin.exoplayer2.h.q_2 qVar, com.applovin.exoplayer2.h.m_2 kVar) {
        type = 3;
        first = n;
        second = qVar;
        third = kVar;
    }

    public DeferredAdTask(com.applovin.exoplayer2.b.g_2.a_2 n,
                          com.applovin.exoplayer2.v_2 bVar, com.applovin.exoplayer2.c.h_2 cVar) {
        type = 1;
        first = n;
        second = bVar;
        third = cVar;
    }

    public DeferredAdTask(AFa1aSDK aFa1aSDK, Context context, Intent intent) {
        type = 7;
        first = aFa1aSDK;
        second = context;
        third = intent;
    }

    public DeferredAdTask(CustomTabLoginMethodHandler customTabLoginMethodHandler,
                          LoginClient.Request request, Bundle extras) {
        type = 8;
        first = customTabLoginMethodHandler;
        second = request;
        third = extras;
    }

    public DeferredAdTask(NativeAppLoginMethodHandler nativeAppLoginMethodHandler,
                          LoginClient.Request request, Bundle bundle) {
        type = 9;
        first = nativeAppLoginMethodHandler;
        second = request;
        third = bundle;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                final AdManager adManager = (AdManager) first;
                final AppCompatActivity activity = (AppCompatActivity) second;
                final AdCallback adCallback = (AdCallback) third;
                Objects.requireNonNull(adManager);
                // If the activity fell below RESUMED during the delay, the dialog is closed unless
                // the activity is destroyed, and the show fails with code 0. On this branch
                // adCallback must not be null.
                if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    Dialog dialog = adManager.loadingDialog;
                    if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
                        adManager.loadingDialog.dismiss();
                    }

                    adManager.showing = false;
                    Log.e("ExampleAdmob", "onShowSplash:   show fail in background after show loading ad");
                    adCallback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "ExampleAd"));
                } else {
                    // With autoDismiss, the caller moves on now, before the ad appears, and
                    // LoadingDialogDismissTask closes the dialog 1500 ms later.
                    if (adManager.autoDismiss && adCallback != null) {
                        adCallback.onNextAction();
                        new Handler().postDelayed(new LoadingDialogDismissTask(adManager, activity), 1500L);
                    }

                    // A full-screen callback may have cleared interstitialAd during the delay, so
                    // it is checked again here.
                    if (adManager.interstitialAd != null) {
                        Log.i("ExampleAdmob", "start show InterstitialAd " + activity.getLifecycle().getCurrentState().name() + "/" + ProcessLifecycleOwner.get().getLifecycle().getCurrentState().name());
                        adManager.interstitialAd.show(activity);
                        // showing drops to false once show is called; the callbacks installed by
                        // showSplashAd handle what follows.
                        adManager.showing = false;
                    } else if (adCallback != null) {
                        Dialog dialog = adManager.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // With autoDismiss the caller was already told above.
                        if (!adManager.autoDismiss) {
                            adCallback.onNextAction();
                        }
                        adManager.showing = false;
                    }
                }

                return;
            }
            // Types 1 to 7 pass the stored values, cast back to the constructor's parameter types,
            // to one static method on the class of the first value.
            case 1:
                com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2) first,
                        (com.applovin.exoplayer2.v_2) second, (com.applovin.exoplayer2.c.h_2) third
                );
                return;
            case 2:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) first,
                        (com.applovin.exoplayer2.d.g_2) second, (Exception) third
                );
                return;
            case 3:
                com.applovin.exoplayer2.h.q_2.a_2.c((com.applovin.exoplayer2.h.q_2.a_2) first,
                        (com.applovin.exoplayer2.h.q_2) second, (com.applovin.exoplayer2.h.m_2) third
                );
                return;
            case 4:
                com.applovin.exoplayer2.m.n_2.a_2.c((com.applovin.exoplayer2.m.n_2.a_2) first,
                        (com.applovin.exoplayer2.v_2) second, (com.applovin.exoplayer2.c.h_2) third
                );
                return;
            case 5:
                BigoAdsMediationAdapter.h((BigoAdsMediationAdapter) first,
                        (String) second, (MaxInterstitialAdapterListener) third
                );
                return;
            case 6:
                BigoAdsMediationAdapter.c((BigoAdsMediationAdapter) first,
                        (String) second, (MaxRewardedAdapterListener) third
                );
                return;
            case 7:
                AFa1aSDK.a((AFa1aSDK) first, (Context) second, (Intent) third);
                return;
            // All three values are checked, then q and A run on the handler. An AdException from
            // either call goes to A instead, with null extras and the exception.
            case 8: {
                CustomTabLoginMethodHandler handler = (CustomTabLoginMethodHandler) first;
                LoginClient.Request request = (LoginClient.Request) second;
                Bundle extras = (Bundle) third;
                ParamChecks.checkNotNull(handler, "this$0");
                ParamChecks.checkNotNull(request, "$request");
                ParamChecks.checkNotNull(extras, "$values");
                try {
                    handler.q(request, extras);
                    handler.A(request, extras, null);
                } catch (AdException e) {
                    handler.A(request, null, e);
                }

                return;
            }
            // Type 9, and any other unmatched type, runs the native-app handler's q and then D,
            // and reports failures through C.
            default: {
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) first;
                LoginClient.Request request = (LoginClient.Request) second;
                Bundle bundle = (Bundle) third;
                ParamChecks.checkNotNull(nativeAppLoginMethodHandler, "this$0");
                ParamChecks.checkNotNull(request, "$request");
                ParamChecks.checkNotNull(bundle, "$extras");
                try {
                    nativeAppLoginMethodHandler.q(request, bundle);
                    nativeAppLoginMethodHandler.D(request, bundle);
                } catch (ServiceErrorException e2) {
                    // A ServiceErrorException passes the fields of its request error to C, while
                    // any other AdException passes only its message.
                    FacebookRequestError facebookRequestError = e2.requestError;
                    nativeAppLoginMethodHandler.C(request, facebookRequestError.f, facebookRequestError.e(), String.valueOf(facebookRequestError.d));
                } catch (AdException e3) {
                    nativeAppLoginMethodHandler.C(request, null, e3.getMessage(), null);
                }
            }
        }
    }
}
