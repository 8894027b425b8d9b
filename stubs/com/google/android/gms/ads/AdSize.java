// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.AdSize: only the members this app calls.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
