// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.b;

public class d_2 implements com.applovin.exoplayer2.g_2 {
    public static d_2 b(android.os.Bundle bundle) { return new d_2(); }
}
