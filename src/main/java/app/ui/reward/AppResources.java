/*
 * Groups resource ids by kind in nested classes named like R's own (drawable, id, layout, mipmap),
 * one constant per resource, each copying the same-named R field. The private constructors keep
 * every class here from being instantiated, so they serve only as holders of constants.
 */
package app.ui.reward;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Drawable ids: two pairs whose names differ only by curr against normal.
     */
    public static final class drawable {

        private drawable() {
        }

        public static final int pub_newcomer_4_checkin_day_curr_bg = com.finedrama.viewsprite.R.drawable.pub_newcomer_4_checkin_day_curr_bg;
        public static final int pub_newcomer_4_checkin_day_normal_bg = com.finedrama.viewsprite.R.drawable.pub_newcomer_4_checkin_day_normal_bg;
        public static final int pub_newcomer_4_checkin_day_title_curr_bg = com.finedrama.viewsprite.R.drawable.pub_newcomer_4_checkin_day_title_curr_bg;
        public static final int pub_newcomer_4_checkin_day_title_normal_bg = com.finedrama.viewsprite.R.drawable.pub_newcomer_4_checkin_day_title_normal_bg;
    }

    /**
     * View ids; each must match an id that the R class declares, or the reference does not
     * compile.
     */
    public static final class id {

        private id() {
        }

        public static final int iv_day_state = com.finedrama.viewsprite.R.id.iv_day_state;
        public static final int iv_day_state_shine = com.finedrama.viewsprite.R.id.iv_day_state_shine;
        public static final int iv_day_state_yes = com.finedrama.viewsprite.R.id.iv_day_state_yes;
        public static final int iv_video = com.finedrama.viewsprite.R.id.iv_video;
        public static final int ll_action = com.finedrama.viewsprite.R.id.ll_action;
        public static final int tv_countdown = com.finedrama.viewsprite.R.id.tv_countdown;
        public static final int tv_day_desc = com.finedrama.viewsprite.R.id.tv_day_desc;
        public static final int tv_day_title = com.finedrama.viewsprite.R.id.tv_day_title;
    }

    /**
     * A single layout id.
     */
    public static final class layout {

        private layout() {
        }

        public static final int pub_newcomer_4_dialog_checkin = com.finedrama.viewsprite.R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Mipmap ids only for day1, day3 and day7; no other day has a constant here.
     */
    public static final class mipmap {

        private mipmap() {
        }

        public static final int pub_newcomer_4_checkin_day1 = com.finedrama.viewsprite.R.mipmap.pub_newcomer_4_checkin_day1;
        public static final int pub_newcomer_4_checkin_day3 = com.finedrama.viewsprite.R.mipmap.pub_newcomer_4_checkin_day3;
        public static final int pub_newcomer_4_checkin_day7 = com.finedrama.viewsprite.R.mipmap.pub_newcomer_4_checkin_day7;
    }
}
