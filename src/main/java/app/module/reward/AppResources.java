/*
 * Gives this package's code short names for its view ids, its single layout and its two strings.
 * Each constant reads the R field with the same name, so a renamed resource fails the build here.
 */
package app.module.reward;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Ids of the progress bar and the title and description text, under the names R gives them.
     */
    public static final class id {

        private id() {
        }

        public static final int progress_bar = com.finedrama.viewsprite.R.id.progress_bar;
        public static final int tv_desc = com.finedrama.viewsprite.R.id.tv_desc;
        public static final int tv_title = com.finedrama.viewsprite.R.id.tv_title;
    }

    public static final class layout {

        private layout() {
        }

        public static final int pub_newcomer_4_dialog_np_yb_reward_temp = com.finedrama.viewsprite.R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    /**
     * The title and description strings have the same name prefix as the layout above.
     */
    public static final class string {

        private string() {
        }

        public static final int pub_newcomer_4_np_yb_reward_temp_desc = com.finedrama.viewsprite.R.string.pub_newcomer_4_np_yb_reward_temp_desc;
        public static final int pub_newcomer_4_np_yb_reward_temp_title = com.finedrama.viewsprite.R.string.pub_newcomer_4_np_yb_reward_temp_title;
    }
}
