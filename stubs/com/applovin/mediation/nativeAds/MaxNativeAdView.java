// Stand-in for the AppLovin MAX type com.applovin.mediation.nativeAds.MaxNativeAdView: only the members this app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
