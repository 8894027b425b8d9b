/*
 * Runs when the splash delay ends and decides what to do with the manager's interstitial. If one
 * is loaded, it is either shown at once or reported ready through the callback, depending on
 * showWhenReady. Otherwise the task only sets splashAdReady to true and calls nothing.
 */
package app.admob.ads;

import android.content.Context;
import android.util.Log;

import callback.AdCallback;
import androidx.appcompat.app.AppCompatActivity;

public class SplashDelayShowTask implements Runnable{
    private static final String TAG = "AdsControl";
    public final AdManager manager;
    public final boolean showWhenReady;
    public final Context context;
    public final AdCallback callback;

    public SplashDelayShowTask(AdManager manager, boolean showWhenReady, Context context, AdCallback callback) {
        this.manager = manager;
        this.showWhenReady = showWhenReady;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (manager.interstitialAd != null) {
            Log.i(TAG, "loadSplashInterstitalAds:show ad on delay ");
            if (showWhenReady) {
                // context must be an AppCompatActivity, or the cast throws.
                manager.showSplashAd((AppCompatActivity) context, callback);
            }else {
                // callback is called on this path without a null check.
                callback.onAdSplashReady();
            }
            return;
        }
        Log.i(TAG, "loadSplashInterstitalAds: delay validate");
        manager.splashAdReady = true;
    }
}
