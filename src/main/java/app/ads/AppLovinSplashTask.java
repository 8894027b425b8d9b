package app.ads;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxError;

import ads.AdsManager;
import ads.SplashAdListener;
import app.ads2.AdCallback;

/**
 * Turns the AppLovin splash interstitial's events into the splash listener's: dismissed when it
 * closes, failed when it did not load by the timeout or failed to load.
 */
public class AppLovinSplashTask extends AdCallback {
    public final SplashAdListener listener;

    /** The ads manager is accepted but not kept. */
    public AppLovinSplashTask(AdsManager adsManager, SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClosed() {
        // A splash dismissal carries no ad info.
        listener.onAdDismissed(null);
    }

    @Override
    public void onClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onTimeout() {
        listener.onAdFailed();
    }

    @Override
    public void onLoadError(@Nullable MaxError error) {
        // The error may be null and is not read.
        listener.onAdFailed();
    }
}
