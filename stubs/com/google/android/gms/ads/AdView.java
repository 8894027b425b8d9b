// Stand-in for the Google Mobile Ads SDK banner view com.google.android.gms.ads.AdView: only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Does nothing here; no listener callbacks follow.
     */
    public void loadAd(AdRequest request) {
    }
}
