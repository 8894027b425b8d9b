/*
 * Base class of the app-open ad managers: register hooks one instance into both the per-activity
 * callbacks and the process lifecycle. The activity callbacks keep currentActivity pointing at the
 * activity last started or resumed. The process events call onAppReturned on each foreground start
 * that follows a stop. Until register runs, neither field changes.
 */
package com.ads.control;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/** Keeps the activity on screen and tells when the app comes back from the background. */
public abstract class AppReturnTracker implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    public Activity currentActivity;
    /**
     * Set on the first process stop and never cleared, so after one trip to the background every
     * later process start counts as a return.
     */
    public boolean wasInBackground;

    public abstract void onAppReturned();

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner reports start and stop for the app as a whole, so moving between
        // the app's own screens does not count as leaving it.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The first start is the app's launch, not a return to it.
        if (event == Lifecycle.Event.ON_STOP) {
            wasInBackground = true;
        } else if (event == Lifecycle.Event.ON_START && wasInBackground) {
            onAppReturned();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Compared by identity, so when an older activity is destroyed after a newer one has
        // started, the newer reference is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
