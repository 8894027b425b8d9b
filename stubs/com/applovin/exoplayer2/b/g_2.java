// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void f(a_2 n, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {}
    }
}
