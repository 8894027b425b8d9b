// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.nativead.NativeAdView: only the members this app calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private final MediaView mediaView;

    public NativeAdView(Context context) {
        super(context);
        // The SDK's view has none until setMediaView.
        mediaView = new MediaView(context);
        addView(mediaView);
    }

    public MediaView getMediaView() {
        return mediaView;
    }
}
