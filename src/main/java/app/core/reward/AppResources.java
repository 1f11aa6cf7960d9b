/*
 * Maps this package's view ids, layouts, one mipmap image and strings to the app's R. Each
 * constant here and the R entry of the same name hold the same int and name the same resource.
 */
package app.core.reward;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    /**
     * Private, so no instance is ever made.
     */
    private AppResources() {
    }

    public static final class id {

        private id() {
        }

        /**
         * Several ids here, such as btn_positive, iv_close, qfq_feed and tv_title, share their
         * names with ids in the newcomer package's holder. Because both copy the same R field,
         * they hold the same value.
         */
        public static final int btn_action = com.finedrama.viewsprite.R.id.btn_action;
        public static final int btn_positive = com.finedrama.viewsprite.R.id.btn_positive;
        public static final int iv_close = com.finedrama.viewsprite.R.id.iv_close;
        public static final int qfq_feed = com.finedrama.viewsprite.R.id.qfq_feed;
        public static final int tv_countdown = com.finedrama.viewsprite.R.id.tv_countdown;
        public static final int tv_desc = com.finedrama.viewsprite.R.id.tv_desc;
        public static final int tv_money = com.finedrama.viewsprite.R.id.tv_money;
        public static final int tv_title = com.finedrama.viewsprite.R.id.tv_title;
        public static final int tv_unit = com.finedrama.viewsprite.R.id.tv_unit;
    }

    public static final class layout {

        private layout() {
        }

        /**
         * Layout resource ids, used to inflate a view tree, for instance through
         * LayoutInflater.inflate.
         */
        public static final int pub_newcomer_4_dialog_checkin_result = com.finedrama.viewsprite.R.layout.pub_newcomer_4_dialog_checkin_result;
        public static final int pub_newcomer_4_dialog_newcomer_reward_result = com.finedrama.viewsprite.R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
        public static final int pub_newcomer_4_dialog_np_yb_reward = com.finedrama.viewsprite.R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int pub_newcomer_4_btn_shou_xia_hong_bao = com.finedrama.viewsprite.R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao;
    }

    public static final class string {

        private string() {
        }

        /**
         * String ids only; the text is read through Context.getString, which also fills in
         * arguments when the string has placeholders.
         */
        public static final int pub_newcomer_4_check_in_result_tips = com.finedrama.viewsprite.R.string.pub_newcomer_4_check_in_result_tips;
        public static final int pub_newcomer_4_np_yb_reward_desc = com.finedrama.viewsprite.R.string.pub_newcomer_4_np_yb_reward_desc;
        public static final int pub_newcomer_4_np_yb_reward_title = com.finedrama.viewsprite.R.string.pub_newcomer_4_np_yb_reward_title;
    }
}
