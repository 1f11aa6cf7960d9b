// Stand-in for the vivo ads SDK's bundled ExoPlayer (com.vivo.google.android.exoplayer3): CacheDataSink.
package com.vivo.google.android.exoplayer3.upstream.cache;

public class CacheDataSink {
}
