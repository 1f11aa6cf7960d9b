/*
 * Holds resource ids copied from the app's generated R class under the same group and field names,
 * and each field is read from its R counterpart when its nested class initializes, so renaming or
 * removing a resource in the app breaks compilation here instead of failing at runtime.
 */
package sdk.ads.core;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    /**
     * The private constructor keeps the holder from being instantiated; each nested group follows
     * the same rule.
     */
    private AppResources() {
    }

    public static final class id {

        private id() {
        }

        /**
         * Each id keeps R's field name exactly, including the qfq_ prefix and reloadPageBtn's
         * camel case, so references map one-to-one between R and this class.
         */
        public static final int qfq_net_error_img = com.finedrama.viewsprite.R.id.qfq_net_error_img;
        public static final int qfq_net_error_title = com.finedrama.viewsprite.R.id.qfq_net_error_title;
        public static final int qfq_pop_ad_close_iv = com.finedrama.viewsprite.R.id.qfq_pop_ad_close_iv;
        public static final int qfq_pop_ad_close_rl = com.finedrama.viewsprite.R.id.qfq_pop_ad_close_rl;
        public static final int qfq_pop_ad_container = com.finedrama.viewsprite.R.id.qfq_pop_ad_container;
        public static final int qfq_pop_ad_count_tv = com.finedrama.viewsprite.R.id.qfq_pop_ad_count_tv;
        public static final int qfq_pop_ad_root_rl = com.finedrama.viewsprite.R.id.qfq_pop_ad_root_rl;
        public static final int reloadPageBtn = com.finedrama.viewsprite.R.id.reloadPageBtn;
    }

    public static final class layout {

        private layout() {
        }

        public static final int qfq_activity_pop_ad = com.finedrama.viewsprite.R.layout.qfq_activity_pop_ad;
        public static final int qfq_view_network_err = com.finedrama.viewsprite.R.layout.qfq_view_network_err;
    }

    public static final class mipmap {

        private mipmap() {
        }

        /**
         * These are ten separate fields, inject_view_0 through inject_view_9, not an array, so
         * choosing one by number needs its own mapping.
         */
        public static final int inject_view_0 = com.finedrama.viewsprite.R.mipmap.inject_view_0;
        public static final int inject_view_1 = com.finedrama.viewsprite.R.mipmap.inject_view_1;
        public static final int inject_view_2 = com.finedrama.viewsprite.R.mipmap.inject_view_2;
        public static final int inject_view_3 = com.finedrama.viewsprite.R.mipmap.inject_view_3;
        public static final int inject_view_4 = com.finedrama.viewsprite.R.mipmap.inject_view_4;
        public static final int inject_view_5 = com.finedrama.viewsprite.R.mipmap.inject_view_5;
        public static final int inject_view_6 = com.finedrama.viewsprite.R.mipmap.inject_view_6;
        public static final int inject_view_7 = com.finedrama.viewsprite.R.mipmap.inject_view_7;
        public static final int inject_view_8 = com.finedrama.viewsprite.R.mipmap.inject_view_8;
        public static final int inject_view_9 = com.finedrama.viewsprite.R.mipmap.inject_view_9;
        public static final int qfq_reward_countdown_black_close = com.finedrama.viewsprite.R.mipmap.qfq_reward_countdown_black_close;
    }

    public static final class style {

        private style() {
        }

        /**
         * The theme itself is defined only in the app's resources; this field holds just its id.
         */
        public static final int QFQFullTranslucentTheme = com.finedrama.viewsprite.R.style.QFQFullTranslucentTheme;
    }
}
