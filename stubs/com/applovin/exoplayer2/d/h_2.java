// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.d;

public class h_2 {
    public interface a_2 {
        void release();
    }
}
