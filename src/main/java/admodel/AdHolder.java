package admodel;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** One word-list interstitial of either provider and how its load went. */
public class AdHolder {
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Null before any load result and after the ad has been used.
     */
    public AdLoadState loadState;

    /**
     * Only a finished load counts; null and failed both read as not loaded.
     */
    public boolean isLoaded() {
        return loadState == AdLoadState.AD_LOADED;
    }
}
