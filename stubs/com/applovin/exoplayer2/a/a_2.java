// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void u(b_2.a_2 t, com.applovin.exoplayer2.an.a_2 p, b_2 l) {}
    public static void h0(b_2.a_2 t, com.applovin.exoplayer2.h.m_2 p, b_2 l) {}
    public static void k(b_2.a_2 t, com.applovin.exoplayer2.am p, b_2 l) {}
    public static void V(b_2.a_2 t, com.applovin.exoplayer2.ac p, b_2 l) {}
    public static void v(b_2.a_2 t, com.applovin.exoplayer2.m.o_2 p, b_2 l) {}
    public static void g0(b_2.a_2 t, com.applovin.exoplayer2.ak p, b_2 l) {}
    public static void d0(b_2.a_2 t, com.applovin.exoplayer2.g.a_2 p, b_2 l) {}
    public static void M(a_2 c, com.applovin.exoplayer2.an p, b_2 l, com.applovin.exoplayer2.l.m_2 f) {}
    public static void i0(b_2 l, com.applovin.exoplayer2.l.m_2 f) {}
}
