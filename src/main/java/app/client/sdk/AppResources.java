/*
 * Collects the anim, id, layout, mipmap and style ids this package uses, with one nested class per
 * R resource type. Each constant equals the R entry of the same name, so a reference here names
 * the same resource as the R one.
 */
package app.client.sdk;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    /**
     * Private, so no instance exists; only the nested constants are used.
     */
    private AppResources() {
    }

    /**
     * These are int ids of anim resources, not loaded animations; a caller still has to load or
     * apply them.
     */
    public static final class anim {

        private anim() {
        }

        public static final int qfq_alpha_in = com.finedrama.viewsprite.R.anim.qfq_alpha_in;
        public static final int qfq_alpha_out = com.finedrama.viewsprite.R.anim.qfq_alpha_out;
    }

    public static final class id {

        private id() {
        }

        public static final int qfq_pop_ad_close_iv = com.finedrama.viewsprite.R.id.qfq_pop_ad_close_iv;
        public static final int qfq_pop_ad_close_rl = com.finedrama.viewsprite.R.id.qfq_pop_ad_close_rl;
        public static final int qfq_pop_ad_container = com.finedrama.viewsprite.R.id.qfq_pop_ad_container;
        public static final int qfq_pop_ad_count_tv = com.finedrama.viewsprite.R.id.qfq_pop_ad_count_tv;
        public static final int qfq_pop_ad_root_rl = com.finedrama.viewsprite.R.id.qfq_pop_ad_root_rl;
    }

    public static final class layout {

        private layout() {
        }

        public static final int qfq_activity_pop_ad = com.finedrama.viewsprite.R.layout.qfq_activity_pop_ad;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int qfq_reward_countdown_black_close = com.finedrama.viewsprite.R.mipmap.qfq_reward_countdown_black_close;
    }

    public static final class style {

        private style() {
        }

        /**
         * A style id, usable wherever R.style.QFQFullTranslucentTheme is accepted, for instance in
         * setTheme.
         */
        public static final int QFQFullTranslucentTheme = com.finedrama.viewsprite.R.style.QFQFullTranslucentTheme;
    }
}
