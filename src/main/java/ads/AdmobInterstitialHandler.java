package ads;

import android.content.Context;

import app.admob.ads.AdManager;
import app.ads.AdmobSplashTask;
import admodel.AdHolder;
import admodel.AdInfo;

/**
 * The listener's side of a word-list AdMob interstitial, as for the splash ad; once shown or
 * failed to show, the used ad leaves the holder, and with reload a fresh one is loaded into it.
 */
public class AdmobInterstitialHandler extends AdmobSplashTask {
    public final AdsManager adsManager;
    public final boolean reload;
    public final Context context;
    public final AdHolder holder;

    public AdmobInterstitialHandler(AdsManager adsManager, SplashAdListener listener, boolean reload, Context context, AdHolder holder) {
        super(adsManager, listener);
        this.adsManager = adsManager;
        this.reload = reload;
        this.context = context;
        this.holder = holder;
    }

    /** The loading dialog is about to show; the listener has no event for that. */
    public void onBeforeShow() {
    }

    /** The ad was not shown and is still unused. */
    public void onAdNotShown() {
        listener.onAdFailed();
    }

    /** The ad closed, or failed to show: either way it is used up. */
    @Override
    public void onNextAction() {
        // Read before the holder is cleared; afterwards interstitialAd is null.
        String adUnitId = holder.interstitialAd.getAdUnitId();
        adInfo = new AdInfo(adUnitId);
        holder.interstitialAd = null;
        // Null state makes isLoaded false until the reload reports back.
        holder.loadState = null;
        if (reload) {
            // Reloads the same ad unit into the same holder.
            AdManager.getInstance().loadInterstitial(context, adUnitId, new AdmobAdLoadCallback(adsManager, holder));
        }
        // Must run after adInfo is set: super reports it in onAdDismissed when the ad was shown.
        super.onNextAction();
    }
}
