// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.h;

public class u_2 implements s_2 {
    public static class a_2 {
        public static s_2 b(com.applovin.exoplayer2.e.l_2 extractors) { return new u_2(); }
    }
}
