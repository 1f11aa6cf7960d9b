package app.glide.options;

import annotation.Keep;

import config.AdTarget;

@Keep
public class ImageModule extends AdTarget {
    /**
     * Empty body, so the size passed here has no effect.
     */
    public static void setSampleSize(int sz) {
    }
}
