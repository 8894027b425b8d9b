// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.d;

public class d0_2 {
    public static void a() {}
}
