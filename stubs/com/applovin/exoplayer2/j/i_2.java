// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.j;

public class i_2 implements com.applovin.exoplayer2.g_2 {
    public static i_2 b(android.os.Bundle bundle) { return new i_2(); }
}
