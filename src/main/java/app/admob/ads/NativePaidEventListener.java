/*
 * Logs each paid event of a native ad to analytics as a NATIVE-format impression. It records the
 * revenue value, the given placement in the ad-unit argument and the ad's mediation adapter class
 * name.
 */
package app.admob.ads;

import android.content.Context;
import android.util.Log;

import callback.AdFormat;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import analytics.AdAnalytics;

public final class NativePaidEventListener implements OnPaidEventListener {
    private static final String TAG = "AdsControl";
    public final Context context;
    public final String placement;
    public final NativeAd nativeAd;

    public NativePaidEventListener(Context context, String placement, NativeAd nativeAd) {
        this.context = context;
        this.placement = placement;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // The value is in micros, so 0.0025 in currency prints as 2500.
        Log.d(TAG, "OnPaidEvent getInterstitalAds:" + adValue.getValueMicros());
        AdAnalytics.logPaidAdImpression(context,adValue,placement,nativeAd.getResponseInfo().getMediationAdapterClassName(), AdFormat.NATIVE);
    }
}
