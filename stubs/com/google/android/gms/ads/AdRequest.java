// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.AdRequest: only the members this app calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
