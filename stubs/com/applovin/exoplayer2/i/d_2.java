// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(k_2 outputBuffer) {}
}
