// Stand-in for the AppLovin MAX banner view com.applovin.mediation.ads.MaxAdView: only the members this app calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Empty here, so nothing ever loads.
     */
    public void loadAd() {
    }
}
