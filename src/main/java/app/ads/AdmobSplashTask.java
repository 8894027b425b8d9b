package app.ads;

import ads.AdsManager;
import ads.SplashAdListener;
import admodel.AdInfo;
import callback.AdCallback;

/**
 * Turns an AdMob interstitial's events into the splash listener's: when the caller may move on,
 * dismissed if the ad was on screen, failed otherwise (no ad by the timeout, load or show failure).
 */
public class AdmobSplashTask extends AdCallback {
    public final SplashAdListener listener;
    /** What the dismissal tells about the ad; the splash ad tells nothing. */
    protected AdInfo adInfo;
    /**
     * Set only by an impression, and never cleared for this task.
     */
    private boolean shown;

    /** The ads manager is accepted but not kept. */
    public AdmobSplashTask(AdsManager adsManager, SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdImpression() {
        shown = true;
        listener.onAdShown();
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onNextAction() {
        // The impression alone decides. Every other ending, including a show failure, reports
        // failed.
        if (shown) {
            listener.onAdDismissed(adInfo);
        } else {
            listener.onAdFailed();
        }
    }
}
