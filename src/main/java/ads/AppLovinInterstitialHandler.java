package ads;

import admodel.AdHolder;
import admodel.AdInfo;
import app.ads2.AdCallback;

/**
 * Turns the events of a word-list AppLovin interstitial into the listener's: dismissed when it
 * closes (or fails to display), failed when it is not shown; with reload the used ad loads again.
 */
public class AppLovinInterstitialHandler extends AdCallback {
    public final SplashAdListener listener;
    public final boolean reload;
    public final AdHolder holder;

    /** The ads manager is accepted but not kept. */
    public AppLovinInterstitialHandler(AdsManager adsManager, SplashAdListener listener, boolean reload, AdHolder holder) {
        this.listener = listener;
        this.reload = reload;
        this.holder = holder;
    }

    /** The loading dialog is about to show; the listener has no event for that. */
    public void onBeforeShow() {
    }

    /** The ad was not shown and is still unused. */
    public void onAdNotShown() {
        listener.onAdFailed();
    }

    @Override
    public void onClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onClosed() {
        // Loads the same MaxInterstitialAd object again rather than a new one.
        if (reload) {
            holder.maxInterstitialAd.loadAd();
        }
        // Unlike the AdMob handler, the holder keeps its ad and state here. The unit id stays
        // readable after reload.
        listener.onAdDismissed(new AdInfo(holder.maxInterstitialAd.getAdUnitId()));
    }
}
