// Stand-in for the vivo ads SDK's bundled ExoPlayer (com.vivo.google.android.exoplayer3): CacheDataSink.
package com.vivo.google.android.exoplayer3.upstream.cache;

/** Writes data into a cache, in files of at most the given size. */
public class CacheDataSink {
    private final Cache cache;
    private final long maxCacheFileSize;

    public CacheDataSink(Cache cache, long maxCacheFileSize) {
        this.cache = cache;
        this.maxCacheFileSize = maxCacheFileSize;
    }
}
