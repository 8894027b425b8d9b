// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.AdValue: only the members this app calls.
package com.google.android.gms.ads;

public class AdValue {
    private final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
