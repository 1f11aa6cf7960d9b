/*
 * Provides this package's drawables, view ids, layouts and one string under the names R gives
 * them, with one nested class per resource type. Each constant holds the same int as its R entry.
 */
package app.core.newcomer;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    /**
     * Private constructor, because the class only holds nested constants.
     */
    private AppResources() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int pub_newcomer_4_reward_result_v1_btn = com.finedrama.viewsprite.R.drawable.pub_newcomer_4_reward_result_v1_btn;
        /**
         * The two drawables are distinct ids; nothing here picks one of them, so choosing between
         * them is left to the caller.
         */
        public static final int pub_newcomer_4_reward_result_v1_btn_dark = com.finedrama.viewsprite.R.drawable.pub_newcomer_4_reward_result_v1_btn_dark;
    }

    public static final class id {

        private id() {
        }

        public static final int btn_positive = com.finedrama.viewsprite.R.id.btn_positive;
        public static final int iv_close = com.finedrama.viewsprite.R.id.iv_close;
        public static final int iv_video = com.finedrama.viewsprite.R.id.iv_video;
        /**
         * The ids are in the same alphabetical order as in R. An id finds a view only inside a
         * layout that declares it.
         */
        public static final int qfq_feed = com.finedrama.viewsprite.R.id.qfq_feed;
        public static final int tv_multiple = com.finedrama.viewsprite.R.id.tv_multiple;
        public static final int tv_positive_text = com.finedrama.viewsprite.R.id.tv_positive_text;
        public static final int tv_reward = com.finedrama.viewsprite.R.id.tv_reward;
        public static final int tv_title = com.finedrama.viewsprite.R.id.tv_title;
    }

    public static final class layout {

        private layout() {
        }

        public static final int pub_newcomer_4_dialog_checkin_result_v1 = com.finedrama.viewsprite.R.layout.pub_newcomer_4_dialog_checkin_result_v1;
        public static final int pub_newcomer_4_dialog_newcomer_reward_result_v1 = com.finedrama.viewsprite.R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    public static final class string {

        private string() {
        }

        /**
         * A string resource id; the text itself is read through Context.getString or
         * Resources.getString.
         */
        public static final int pub_newcomer_4_check_in_result_btn_multi = com.finedrama.viewsprite.R.string.pub_newcomer_4_check_in_result_btn_multi;
    }
}
