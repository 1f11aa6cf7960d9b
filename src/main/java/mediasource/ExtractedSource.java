package mediasource;

import android.net.Uri;
import android.os.Handler;

import datasource.StreamSource;
import extraction.ExtractorSet;

/**
 * Media read from a URI through sources of the given factory and split into tracks by the given
 * extractors. Load events go to the listener on the handler; both may be null.
 */
public class ExtractedSource implements PlaybackSource {
    private final Uri uri;
    private final StreamSource.Factory dataSourceFactory;
    private final ExtractorSet extractorsFactory;
    private final Handler eventHandler;
    private final EventListener eventListener;

    /**
     * eventHandler and eventListener go together: load events reach the listener on that handler,
     * and either may be null.
     */
    public ExtractedSource(Uri uri, StreamSource.Factory dataSourceFactory, ExtractorSet extractorsFactory,
            Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public void releaseSource() {
        // Nothing is held open between reads, so there is nothing to close.
    }

    /** Hears of load errors of the media. */
    public interface EventListener {
    }
}
