package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The disk cache strategies that image requests pick from. */
public final class DiskCacheStrategyHolder {

    /** Glide's own default: caches what suits the source, remote data and decoded local images. */
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    /** Caches both the source data and the transformed result. */
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;

    /**
     * Not instantiated. Requests read these fields directly, so changing one changes every request
     * that uses it.
     */
    private DiskCacheStrategyHolder() {
    }
}
