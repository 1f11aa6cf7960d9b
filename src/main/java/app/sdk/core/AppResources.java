/*
 * Mirrors the parts of the app's R that this package uses: animations, a color, drawables, view
 * ids, layouts, mipmaps and one styleable. Each nested class matches one R resource type, so code
 * can write AppResources.layout.x where it would write R.layout.x. The classes hold only constants
 * and cannot be instantiated.
 */
package app.sdk.core;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Animation resource ids, the kind passed to AnimationUtils.loadAnimation or
     * overridePendingTransition.
     */
    public static final class anim {

        private anim() {
        }

        public static final int qfq_360_anim_rotate = com.finedrama.viewsprite.R.anim.qfq_360_anim_rotate;
        public static final int qfq_alpha_in = com.finedrama.viewsprite.R.anim.qfq_alpha_in;
        public static final int qfq_alpha_out = com.finedrama.viewsprite.R.anim.qfq_alpha_out;
        public static final int qfq_right_anim_enter = com.finedrama.viewsprite.R.anim.qfq_right_anim_enter;
    }

    /**
     * Color resource ids; they are ids rather than color values, so they must be resolved through
     * the context's resources first.
     */
    public static final class color {

        private color() {
        }

        public static final int qfq_colorSdkBg = com.finedrama.viewsprite.R.color.qfq_colorSdkBg;
    }

    /**
     * Drawable resource ids, for example for setImageResource.
     */
    public static final class drawable {

        private drawable() {
        }

        public static final int qfq_loading = com.finedrama.viewsprite.R.drawable.qfq_loading;
        public static final int qfq_pack_video_white_icon = com.finedrama.viewsprite.R.drawable.qfq_pack_video_white_icon;
        public static final int qfq_web_404 = com.finedrama.viewsprite.R.drawable.qfq_web_404;
        public static final int qfq_web_error = com.finedrama.viewsprite.R.drawable.qfq_web_error;
    }

    /**
     * View ids for findViewById. A field named here must also exist in the app's R id class, or
     * this class will not compile.
     */
    public static final class id {

        private id() {
        }

        public static final int back_iv = com.finedrama.viewsprite.R.id.back_iv;
        public static final int close_iv = com.finedrama.viewsprite.R.id.close_iv;
        public static final int loadingIv = com.finedrama.viewsprite.R.id.loadingIv;
        public static final int mainLL = com.finedrama.viewsprite.R.id.mainLL;
        public static final int netErrorView = com.finedrama.viewsprite.R.id.netErrorView;
        public static final int qfq_popwindow_ad_container = com.finedrama.viewsprite.R.id.qfq_popwindow_ad_container;
        public static final int qfq_popwindow_close_iv = com.finedrama.viewsprite.R.id.qfq_popwindow_close_iv;
        public static final int qfq_popwindow_close_rl = com.finedrama.viewsprite.R.id.qfq_popwindow_close_rl;
        public static final int qfq_popwindow_count_tv = com.finedrama.viewsprite.R.id.qfq_popwindow_count_tv;
        public static final int qfq_popwindow_desc_tv = com.finedrama.viewsprite.R.id.qfq_popwindow_desc_tv;
        public static final int qfq_popwindow_extra_tv = com.finedrama.viewsprite.R.id.qfq_popwindow_extra_tv;
        public static final int qfq_popwindow_light_iv = com.finedrama.viewsprite.R.id.qfq_popwindow_light_iv;
        public static final int qfq_popwindow_mult_tv = com.finedrama.viewsprite.R.id.qfq_popwindow_mult_tv;
        public static final int qfq_popwindow_reward_tv = com.finedrama.viewsprite.R.id.qfq_popwindow_reward_tv;
        public static final int qfq_popwindow_title_tv = com.finedrama.viewsprite.R.id.qfq_popwindow_title_tv;
        public static final int qfq_popwindow_top_close_iv = com.finedrama.viewsprite.R.id.qfq_popwindow_top_close_iv;
        public static final int qfq_popwindow_top_icon_iv = com.finedrama.viewsprite.R.id.qfq_popwindow_top_icon_iv;
        public static final int qfq_popwindow_top_rl = com.finedrama.viewsprite.R.id.qfq_popwindow_top_rl;
        public static final int qfq_popwindow_top_tv = com.finedrama.viewsprite.R.id.qfq_popwindow_top_tv;
        public static final int refresh_iv = com.finedrama.viewsprite.R.id.refresh_iv;
        public static final int swiperefreshlayout = com.finedrama.viewsprite.R.id.swiperefreshlayout;
        public static final int tbsWebview = com.finedrama.viewsprite.R.id.tbsWebview;
        public static final int title_tv = com.finedrama.viewsprite.R.id.title_tv;
        public static final int toolbar_rl = com.finedrama.viewsprite.R.id.toolbar_rl;
    }

    /**
     * Layout resource ids for inflating, for example with setContentView or LayoutInflater.
     */
    public static final class layout {

        private layout() {
        }

        public static final int qfq_activity_broswer = com.finedrama.viewsprite.R.layout.qfq_activity_broswer;
        public static final int qfq_activity_broswer2 = com.finedrama.viewsprite.R.layout.qfq_activity_broswer2;
        public static final int qfq_activity_pop = com.finedrama.viewsprite.R.layout.qfq_activity_pop;
    }

    /**
     * Mipmap resource ids, resolved like drawables.
     */
    public static final class mipmap {

        private mipmap() {
        }

        public static final int qfq_pop_bcoin = com.finedrama.viewsprite.R.mipmap.qfq_pop_bcoin;
        public static final int qfq_pop_scoin = com.finedrama.viewsprite.R.mipmap.qfq_pop_scoin;
    }

    /**
     * A styleable pair: the array lists the attribute ids of that custom view's declared
     * attributes, and the int beside it is the index of origin_x within that array.
     */
    public static final class styleable {

        private styleable() {
        }

        /**
         * Handed to obtainStyledAttributes to get a TypedArray of this view's attributes.
         */
        public static final int[] QfqHorizontalScrollView = com.finedrama.viewsprite.R.styleable.QfqHorizontalScrollView;
        /**
         * An index into the TypedArray returned for the array above, not an attribute id.
         */
        public static final int QfqHorizontalScrollView_origin_x = com.finedrama.viewsprite.R.styleable.QfqHorizontalScrollView_origin_x;
    }
}
