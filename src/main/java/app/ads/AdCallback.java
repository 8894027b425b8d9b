package app.ads;

/** Told once the ads SDK of the chosen mediation provider is initialised. */
public abstract class AdCallback {
    /**
     * AdsManager calls this when the SDK finishes, and only on the callback that is pending at
     * that moment.
     */
    public abstract void onAdsReady();
}
