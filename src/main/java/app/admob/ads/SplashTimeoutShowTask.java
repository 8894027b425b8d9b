/*
 * Runs when the splash load times out and first sets splashTimedOut. A loaded interstitial is
 * shown or reported ready, depending on showOnTimeout. With no ad, the callback moves on to the
 * next action and showLoadingSplash is cleared.
 */
package app.admob.ads;

import android.content.Context;
import android.util.Log;

import callback.AdCallback;
import androidx.appcompat.app.AppCompatActivity;

public class SplashTimeoutShowTask implements Runnable{
    private static final String TAG = "AdsControl";
    public final AdManager manager;
    public final boolean showOnTimeout;
    public final Context context;
    public final AdCallback callback;

    public SplashTimeoutShowTask(AdManager manager, boolean showOnTimeout, Context context, AdCallback callback) {
        this.manager = manager;
        this.showOnTimeout = showOnTimeout;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        Log.e(TAG, "loadSplashInterstitalAds: on timeout");
        manager.splashTimedOut = true;
        if (manager.interstitialAd!=null){
            Log.i(TAG, "loadSplashInterstitalAds:show ad on timeout ");
            if (showOnTimeout) {
                // The cast requires context to be an AppCompatActivity, and the ready branch calls
                // callback without a null check.
                manager.showSplashAd((AppCompatActivity) context,callback);
            }else {
                callback.onAdSplashReady();
            }
        } else if (callback != null) {
            callback.onNextAction();
            manager.showLoadingSplash = false;
        }
    }
}
