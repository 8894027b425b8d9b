// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.i;

public class a_2 implements com.applovin.exoplayer2.g_2 {
    public static com.applovin.exoplayer2.i.a_2 b(android.os.Bundle bundle) { return new com.applovin.exoplayer2.i.a_2(); }
}
