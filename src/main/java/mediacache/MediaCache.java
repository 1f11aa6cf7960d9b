package mediacache;

import com.vivo.google.android.exoplayer3.upstream.cache.Cache;

import java.io.File;

/** The player's disk cache of media, kept in the given directory and trimmed by the evictor. */
public class MediaCache implements Cache {
    private final File cacheDir;
    private final LruEvictor evictor;

    /**
     * The evictor decides what to drop; the directory only sets where entries live.
     */
    public MediaCache(File cacheDir, LruEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
    }
}
