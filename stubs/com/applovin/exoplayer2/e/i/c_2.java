// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.e.i;

public class c_2 {
    public static com.applovin.exoplayer2.e.h_2[] b() { return new com.applovin.exoplayer2.e.h_2[0]; }
}
