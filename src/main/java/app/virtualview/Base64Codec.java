package app.virtualview;

/**
 * Sizes of the virtual view layer.
 */
public final class Base64Codec {

    /**
     * The class holds only the nested type and is never instantiated.
     */
    private Base64Codec() {
    }

    /**
     * The target size of a view, in pixels; 0 when it has none.
     */
    public static class AdTarget {
        public int width;
        public int height;
    }
}
