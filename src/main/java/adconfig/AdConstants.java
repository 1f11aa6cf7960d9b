package adconfig;

/**
 * Codes of the ad loaders.
 */
public final class AdConstants {

    private AdConstants() {
    }

    /**
     * The kinds of ad a mixed request can be served as; the code is also the ad style a served ad
     * carries and the category its loader requests.
     */
    public static final class AdTypes {
        /**
         * These codes also have to match the ad styles of served ads and the loader categories, so
         * changing one changes how a served ad is mapped.
         */
        public static final int BANNER = 1;
        public static final int INTERSTITIAL = 3;
        public static final int NATIVE = 6;
        public static final int FULL_SCREEN = 9;

        private AdTypes() {
        }
    }
}
