package com.Fentavia.name_dictonary;

import android.app.Application;

import ads.AdsManager;

/** Starts the ads SDK; the splash's pending callback runs once it is ready. */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process, before any activity is created.
        AdsManager.getInstance().init(this);
    }
}
