// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.i;

public class c_2 {
    public static void a(c_2 renderer, k_2 outputBuffer) {}
}
