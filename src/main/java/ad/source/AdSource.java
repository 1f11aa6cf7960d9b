package ad.source;

/**
 * The sources (ad kinds) that the ad reports name.
 */
public final class AdSource {

    private AdSource() {
    }

    /**
     * The reward video ad.
     */
    public static final class Reward {

        /**
         * The value reports carry for a reward video; changing it changes what the reports say.
         */
        public static final int CODE = 4;

        private Reward() {
        }
    }
}
