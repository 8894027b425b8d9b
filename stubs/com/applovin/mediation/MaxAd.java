// Stand-in for the AppLovin MAX type com.applovin.mediation.MaxAd: only the members this app calls.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final double revenue;

    public MaxAd(String adUnitId, double revenue) {
        this.adUnitId = adUnitId;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Fixed here; the real SDK names the serving network.
     */
    public String getNetworkName() {
        return "AppLovin";
    }

    public double getRevenue() {
        return revenue;
    }
}
