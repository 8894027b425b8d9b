// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.initialization.AdapterStatus: only the members this app calls.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
