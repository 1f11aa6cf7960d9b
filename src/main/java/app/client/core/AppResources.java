package app.client.core;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Holds only the ids this package uses; add a line here before using a new one.
     */
    public static final class id {

        private id() {
        }

        /**
         * Renaming or removing one of these resources in the app's R stops this file from
         * compiling, rather than failing at runtime.
         */
        public static final int ad_container = com.finedrama.viewsprite.R.id.ad_container;
        public static final int tv_action = com.finedrama.viewsprite.R.id.tv_action;
        public static final int tv_feedback = com.finedrama.viewsprite.R.id.tv_feedback;
        public static final int tv_info = com.finedrama.viewsprite.R.id.tv_info;
        public static final int tv_tips = com.finedrama.viewsprite.R.id.tv_tips;
    }

    public static final class layout {

        private layout() {
        }

        public static final int qfq_activity_risk = com.finedrama.viewsprite.R.layout.qfq_activity_risk;
    }
}
