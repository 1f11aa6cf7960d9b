package constant;

/**
 * Constants of the vivo native video ad tile's reports.
 */
public final class AdConstants {

    /**
     * Holder of constants only; it is never instantiated.
     */
    private AdConstants() {
    }

    /**
     * The kind of ad reported.
     */
    public static final class Kind {

        /**
         * The native video ad (9, the kind the multi-ad loader reports its native ads under).
         */
        public static final int VALUE = 9;

        /**
         * The nested holder is not instantiated either.
         */
        private Kind() {
        }
    }
}
