// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.nativead.NativeAd: only the members this app calls.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final ResponseInfo responseInfo;

    public NativeAd(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Drops the listener, so onPaidEvent never fires.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }
}
