// Stand-in for the AppLovin MAX mediation adapter API: only the members this app calls.
package com.applovin.mediation.adapter.listeners;

public interface MaxInterstitialAdapterListener {}
