// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.e;

public class p_2 {
    public long a(long timeUs) { return 0; }
}
