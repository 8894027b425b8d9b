// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.a;

public class b_2 {
    public static class a_2 {}
}
