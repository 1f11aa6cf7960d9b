// Stand-in for the vivo ads SDK's bundled ExoPlayer (com.vivo.google.android.exoplayer3): Cache.
package com.vivo.google.android.exoplayer3.upstream.cache;

/** A cache of media data that a cache data sink writes into. */
public interface Cache {
}
