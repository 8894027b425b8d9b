/*
 * Forwards the events of a native ad to an optional AdCallback and to analytics. A click is logged
 * with the placement in every case. When the manager's disableResumeOnAdClick is on, the click
 * also sets adClicked on the app-open manager singleton. Load failures and impressions are logged
 * and passed on only when a callback exists.
 */
package app.admob.ads;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import callback.AdCallback;
import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import analytics.AdAnalytics;

public class NativeAdListener extends AdListener{
    private static final String TAG = "AdsControl";
    public final AdManager manager;
    public final AdCallback callback;
    public final Context context;
    public final String placement;

    public NativeAdListener(AdManager manager, AdCallback callback, Context context, String placement) {
        this.manager = manager;
        this.callback = callback;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (manager.disableResumeOnAdClick) {
            AppOpenManager.getInstance().adClicked = true;
        }
        // Unlike the analytics call below, the callback and its log line are skipped when callback
        // is null.
        if (callback!=null){
            callback.onAdClicked();
            Log.d(TAG, "onAdClicked");
        }
        AdAnalytics.logAdClick(context,placement);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.e(TAG, "NativeAd onAdFailedToLoad: " + loadAdError.getMessage());
        // The error is logged even when no callback is present to receive it.
        if (callback != null) {
            callback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.d(TAG,"native onAdImpression");
        if (callback!=null){
            callback.onAdImpression();
        }
    }
}
