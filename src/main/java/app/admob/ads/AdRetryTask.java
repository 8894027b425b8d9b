package app.admob.ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdmobInterstitialHandler;

/**
 * Shows the word-list interstitial once the loading dialog has been up for a moment; if the screen
 * has gone to the background meanwhile, the dialog goes and the ad counts as not shown.
 */
public class AdRetryTask implements Runnable {
    public final AdManager manager;
    public final Context context;
    public final AdmobInterstitialHandler handler;
    public final InterstitialAd ad;

    public AdRetryTask(AdManager manager, Context context, AdmobInterstitialHandler handler, InterstitialAd ad) {
        this.manager = manager;
        this.context = context;
        this.handler = handler;
        this.ad = ad;
    }

    @Override
    public void run() {
        // The context must be an Activity that is also a LifecycleOwner; the casts throw
        // otherwise.
        if (((LifecycleOwner) context).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ad.show((Activity) context);
            return;
        }
        // The dialog may already be gone or never have been shown.
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            manager.loadingDialog.dismiss();
        }
        // onNextAction is not called, so the holder keeps the unused ad.
        handler.onAdNotShown();
    }
}
