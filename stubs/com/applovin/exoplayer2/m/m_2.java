// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.m;

public class m_2 {
    public static void a(m_2 helper, android.view.Display display) {}

    public static class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(android.view.Display display);
        }
    }
}
