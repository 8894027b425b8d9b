/*
 * Forwards native ad clicks, load failures and loaded views from the SDK to an AdCallback, logs
 * each event and tracks clicks against the manager's context. callback is used without a null
 * check, so it must be non-null.
 */
package app.ads2;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import analytics.AdAnalytics;

public class NativeAdListener extends MaxNativeAdListener {
    public final AdCallback callback;
    public final AppLovinManager manager;

    public NativeAdListener(AppLovinManager adManager, AdCallback callback) {
        this.manager = adManager;
        this.callback = callback;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        Log.e("AppLovin", "onNativeAdClicked: ");
        AdAnalytics.trackClick(manager.context, ad.getAdUnitId());
        callback.onClicked();
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError error) {
        // Failures arrive as onError, not onLoadError, and the ad unit id is not passed on.
        Log.e("AppLovin", "onAdFailedToLoad: " + error.getMessage());
        callback.onError(error);
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        Log.d("AppLovin", "onNativeAdLoaded ");
        callback.onNativeAdLoaded(nativeAdView);
    }
}
