// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.e.g;

public class g_2 {
    public static com.applovin.exoplayer2.e.h_2[] g() { return new com.applovin.exoplayer2.e.h_2[0]; }
    public static boolean c(int a, int b, int c, int d, int e) { return false; }
}
