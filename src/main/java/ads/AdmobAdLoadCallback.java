package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import admodel.AdHolder;
import admodel.AdLoadState;
import callback.AdCallback;

/** Fills the word-list holder with the AdMob interstitial once it loads. */
public class AdmobAdLoadCallback extends AdCallback {
    public final AdHolder holder;

    /** The ads manager is accepted but not kept. */
    public AdmobAdLoadCallback(AdsManager adsManager, AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
        // null: the ad unit reached its click cap and nothing was loaded.
        if (interstitialAd != null) {
            holder.interstitialAd = interstitialAd;
            holder.loadState = AdLoadState.AD_LOADED;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the state changes; the ad field is left as it was.
        holder.loadState = AdLoadState.AD_LOAD_FAIL;
    }
}
