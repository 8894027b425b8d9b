// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.j;

public class c_2 {
    public static class c_3 implements com.applovin.exoplayer2.g_2 {
        public static c_3 d(android.os.Bundle bundle) { return new c_3(); }
    }

    public static class e_2 implements com.applovin.exoplayer2.g_2 {
        public static e_2 b(android.os.Bundle bundle) { return new e_2(); }
    }
}
