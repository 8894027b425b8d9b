package ads;

import androidx.annotation.Nullable;

import admodel.AdInfo;

/** What became of a full-screen ad: dismissed or failed ends the attempt. */
public abstract class SplashAdListener {
    /**
     * Null when the ad tells nothing, as for splash ads.
     */
    public abstract void onAdDismissed(@Nullable AdInfo adInfo);

    public abstract void onAdShown();

    public abstract void onAdFailed();

    public abstract void onAdClicked();
}
