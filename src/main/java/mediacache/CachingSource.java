package mediacache;

import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;

import datasource.StreamSource;

/**
 * Reads media from the cache when it holds it, otherwise from the upstream source, and writes
 * what it fetches into the cache through the sink. Flags choose when the cache is skipped; cache
 * events go to the listener, which may be null.
 */
public class CachingSource implements StreamSource {
    private final MediaCache cache;
    private final StreamSource upstream;
    private final FileDataSource cacheReadDataSource;
    private final CacheDataSink cacheWriteDataSink;
    private final int flags;
    private final EventListener eventListener;

    /**
     * Stores all six as given; only eventListener may be null.
     */
    public CachingSource(MediaCache cache, StreamSource upstream, FileDataSource cacheReadDataSource,
            CacheDataSink cacheWriteDataSink, int flags, EventListener eventListener) {
        this.cache = cache;
        this.upstream = upstream;
        this.cacheReadDataSource = cacheReadDataSource;
        this.cacheWriteDataSink = cacheWriteDataSink;
        this.flags = flags;
        this.eventListener = eventListener;
    }

    /** Hears how many bytes were read from the cache. */
    public interface EventListener {
    }
}
