/*
 * Opens the meaning screen once an interstitial ends: a dismissed ad and a failed ad both start
 * the adapter's meaningIntent, and shown and clicked events do nothing. The intent is the one the
 * most recent tap built.
 */
package app.ads;

import androidx.annotation.Nullable;

import ads.SplashAdListener;
import admodel.AdInfo;

public class ActivityLaunchAdCallback extends SplashAdListener {
    public final WordAdapter adapter;

    public ActivityLaunchAdCallback(WordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdDismissed(@Nullable AdInfo adInfo) {
        adapter.context.startActivity(adapter.meaningIntent);
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdFailed() {
        adapter.context.startActivity(adapter.meaningIntent);
    }

    @Override
    public void onAdClicked() {
    }
}
