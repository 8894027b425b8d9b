/*
 * Empty default handlers for ad lifecycle events. Callers subclass and override only the events
 * they need, and any event left alone does nothing when the listeners in this package fire it.
 */
package app.ads2;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class AdCallback {
    public void onReady() {
    }

    public void onClicked() {
    }

    public void onTimeout() {
    }

    public void onError(@Nullable MaxError error) {
    }

    public void onLoadError(@Nullable MaxError error) {
    }

    public void onClosed() {
    }

    public void showAd() {
    }

    public void onNativeAdLoaded(MaxNativeAdView nativeAdView) {
    }
}
