/*
 * Runnable that checks, in debug mode and with a manager context, that a native ad's media view is
 * at least 120 dp on each side. It shows a toast when the view is smaller.
 */
package app.admob.ads;

import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import config.AdLogConfig;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeMediaSizeChecker implements Runnable {
    private static final String TAG = "AdsControl";
    public final AdManager manager;
    public final NativeAdView adView;

    public NativeMediaSizeChecker(AdManager manager, NativeAdView adView) {
        this.manager = manager;
        this.adView = adView;
    }

    @Override
    public void run() {
        if (manager.context != null && AdLogConfig.debugMode) {
            int sizeRender = 120;
            // Converts 120 dp to pixels for the screen density. At density 2.0 the minimum is 240
            // px, so a 300x200 px media view fails on height.
            float sizeMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeRender, manager.context.getResources().getDisplayMetrics());
            Log.e(TAG, "Native sizeMin: " + sizeMin);
            Log.e(TAG, "Native w/h media : " + adView.getMediaView().getWidth() + "/" + adView.getMediaView().getHeight());
            // Either side below the minimum triggers the toast. Sizes are read when the task runs,
            // so a view not yet laid out reports 0 and fails.
            if (adView.getMediaView().getWidth() < sizeMin || adView.getMediaView().getHeight() < sizeMin) {
                Toast.makeText(manager.context, "Size media native not valid", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
