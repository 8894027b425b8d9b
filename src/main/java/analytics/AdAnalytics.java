package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;

import ads.AdsManager;
import callback.AdFormat;

/** Ad revenue and click events; clicks are also counted per ad unit for the daily cap. */
public class AdAnalytics {
    private static final String TAG = "AdAnalytics";

    public static void trackRevenue(Context context, MaxAd ad, AdFormat format) {
        Log.d(TAG, "revenue " + format + " " + ad.getAdUnitId() + " " + ad.getNetworkName() + " " + ad.getRevenue());
    }

    /** Counts one click on the ad unit in the preferences of the ad type in use. */
    public static void trackClick(Context context, String adUnitId) {
        // The file is picked by adType at click time. A change of adType splits the counts between
        // the two files.
        SharedPreferences prefs = context.getSharedPreferences(
                AdsManager.getInstance().config.adType == 1 ? "setting_applovin.pref" : "setting_admod.pref", Context.MODE_PRIVATE);
        // Keyed by the ad unit id itself; the first click stores 1.
        SharedPreferences.Editor editor = prefs.edit().putInt(adUnitId, prefs.getInt(adUnitId, 0) + 1);
        // The click path resets the counts a day after this time.
        if (!prefs.contains("KEY_FIRST_TIME")) {
            editor.putLong("KEY_FIRST_TIME", System.currentTimeMillis());
        }
        // apply writes to disk later, but the new count is readable from prefs at once.
        editor.apply();
        logAdClick(context, adUnitId);
    }

    public static void logPaidAdImpression(Context context, AdValue adValue, String adUnitId, String adapter, AdFormat format) {
        // Micros to currency units: 2500 micros logs 0.0025.
        Log.d(TAG, "paid " + format + " " + adUnitId + " " + adapter + " " + adValue.getValueMicros() / 1000000.0);
    }

    public static void logAdClick(Context context, String placement) {
        Log.d(TAG, "click " + placement);
    }
}
