// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.e;

public class b0_2 {
    public static h_2[] b() { return new h_2[0]; }
    public static h_2[] a(l_2 factory, android.net.Uri uri, java.util.Map map) { return new h_2[0]; }
}
