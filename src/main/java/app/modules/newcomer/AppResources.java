/*
 * Gives this package's code short constants for two drawables, five view ids, one layout and one
 * string. Each constant reads the R field with the same name, and private constructors keep these
 * holder classes from being instantiated.
 */
package app.modules.newcomer;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Two button backgrounds for the reward result, the normal one and one whose name ends in
     * dark.
     */
    public static final class drawable {

        private drawable() {
        }

        public static final int pub_newcomer_4_reward_result_v1_btn = com.finedrama.viewsprite.R.drawable.pub_newcomer_4_reward_result_v1_btn;
        public static final int pub_newcomer_4_reward_result_v1_btn_dark = com.finedrama.viewsprite.R.drawable.pub_newcomer_4_reward_result_v1_btn_dark;
    }

    /**
     * Because R.id keeps one value for each name, iv_close and tv_title equal the constants of the
     * same name in other packages.
     */
    public static final class id {

        private id() {
        }

        public static final int iv_close = com.finedrama.viewsprite.R.id.iv_close;
        public static final int tv_countdown = com.finedrama.viewsprite.R.id.tv_countdown;
        public static final int tv_money = com.finedrama.viewsprite.R.id.tv_money;
        public static final int tv_title = com.finedrama.viewsprite.R.id.tv_title;
        public static final int tv_unit = com.finedrama.viewsprite.R.id.tv_unit;
    }

    /**
     * The reward result dialog layout; its title string is in the string group below.
     */
    public static final class layout {

        private layout() {
        }

        public static final int pub_newcomer_4_dialog_np_yb_reward_result = com.finedrama.viewsprite.R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    /**
     * The resource name starts with the same prefix as the layout above.
     */
    public static final class string {

        private string() {
        }

        public static final int pub_newcomer_4_np_yb_reward_result_title = com.finedrama.viewsprite.R.string.pub_newcomer_4_np_yb_reward_result_title;
    }
}
