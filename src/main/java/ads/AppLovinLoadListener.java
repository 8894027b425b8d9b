package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import admodel.AdHolder;
import admodel.AdLoadState;

/** Load result of the word-list AppLovin interstitial: a failed load empties the holder. */
public class AppLovinLoadListener implements MaxAdListener {
    public final AdHolder holder;

    /** The ads manager and the ad are accepted but not kept: the holder already has the ad. */
    public AppLovinLoadListener(AdsManager adsManager, AdHolder holder, MaxInterstitialAd ad) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        holder.loadState = AdLoadState.AD_LOADED;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Only the state changes: isLoaded turns false while the ad object stays in the holder.
        holder.loadState = AdLoadState.AD_LOAD_FAIL;
    }

    /**
     * Display, hide, click and display-failure events change nothing here.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
