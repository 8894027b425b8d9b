/*
 * Hands a loaded native ad to the callback, then attaches a listener that logs its paid
 * impressions under the stored placement.
 */
package app.admob.ads;

import android.content.Context;

import callback.AdCallback;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdCallback callback;
    public final Context context;
    public final String placement;

    public NativeAdLoadListener(
            AdManager manager,
            AdCallback callback,
            Context context,
            String placement
    ) {
        this.callback = callback;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // callback must be non-null, since there is no check here. The paid listener is attached
        // only after this call returns.
        callback.onNativeAdLoaded(nativeAd);
        nativeAd.setOnPaidEventListener(new NativePaidEventListener(context, placement,nativeAd));
    }
}
