// Stand-in for the AppLovin MAX type com.applovin.mediation.MaxAdRevenueListener: only the members this app calls.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
