package app.ads2;

import com.applovin.mediation.ads.MaxInterstitialAd;

/** Shows the interstitial once the loading dialog has been up for a moment. */
public class DelayedAdShowTask implements Runnable {
    /**
     * This is the interstitial that was captured when the task was posted.
     */
    public final MaxInterstitialAd ad;

    public DelayedAdShowTask(MaxInterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.showAd();
    }
}
