package config;

import android.content.Context;

/** Records when an interstitial was last on screen; the click path reads it back. */
public class AdEventTracker {
    public static void trackShown(Context context) {
        // apply writes to disk in the background, but the new value can be read back at once.
        context.getSharedPreferences("apero_ad_pref", Context.MODE_PRIVATE).edit()
                .putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
    }
}
