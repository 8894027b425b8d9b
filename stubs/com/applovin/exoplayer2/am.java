// Stand-in for AppLovin's bundled ExoPlayer internals: only the members this app calls.
package com.applovin.exoplayer2;

public class am {}
