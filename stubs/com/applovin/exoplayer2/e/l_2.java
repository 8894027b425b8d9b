// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.e;

public interface l_2 {
    h_2[] a(android.net.Uri uri, java.util.Map map);
    h_2[] createExtractors();
}
