package callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * AdMob ad events; every method is an empty default, so subclasses override only what they need.
 */
public class AdCallback {
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The caller may move on: the ad closed, failed or never came. */
    public void onNextAction() {
    }

    public void onAdReadyToShow() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    /**
     * A failure to show is reported separately from onAdFailedToLoad.
     */
    public void onAdFailedToShow(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdSplashReady() {
    }

    /**
     * This default is empty, so a subclass that does not override it drops the loaded native ad.
     */
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }
}
