// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public void a() {}
        public void b() {}
        public void c() {}
        public static void a(a_2 n, g_2 session, Exception e) {}
    }
}
