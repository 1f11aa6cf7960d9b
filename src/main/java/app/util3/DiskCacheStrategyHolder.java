package app.util3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The disk cache strategy that the image loader's requests use (Glide's own default). */
public class DiskCacheStrategyHolder {

    /**
     * This is shared and final, so every request that reads it uses the same strategy.
     */
    public static final DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
}
