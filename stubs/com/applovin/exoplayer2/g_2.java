// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(android.os.Bundle bundle);
    }
}
