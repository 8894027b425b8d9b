// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.nativead.MediaView: only the members this app calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
