// Stand-in for AppLovin's Bigo Ads mediation adapter: only the members this app calls.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class BigoAdsMediationAdapter {
    public static void b(AtomicBoolean done, Runnable callback, MaxAdapter.InitializationStatus status, String message) {}
    public static void h(BigoAdsMediationAdapter adapter, String placementId, MaxInterstitialAdapterListener listener) {}
    public static void c(BigoAdsMediationAdapter adapter, String placementId, MaxRewardedAdapterListener listener) {}
}
