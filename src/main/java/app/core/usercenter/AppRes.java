/*
 * Holds the drawables, view ids, layouts and default head image this package uses, each equal to
 * the R entry of the same name. They are grouped like R, so AppRes.layout.x reads the way
 * R.layout.x would.
 */
package app.core.usercenter;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppRes {

    /**
     * Private constructor, so no instance is ever made.
     */
    private AppRes() {
    }

    public static final class drawable {

        private drawable() {
        }

        /**
         * Drawable resource ids, which become drawables through ContextCompat.getDrawable or can
         * be set directly with setImageResource.
         */
        public static final int user_coin_agreement = com.finedrama.viewsprite.R.drawable.user_coin_agreement;
        public static final int user_coin_feedback = com.finedrama.viewsprite.R.drawable.user_coin_feedback;
        public static final int user_coin_privacy = com.finedrama.viewsprite.R.drawable.user_coin_privacy;
        public static final int user_coin_version = com.finedrama.viewsprite.R.drawable.user_coin_version;
        public static final int user_permission = com.finedrama.viewsprite.R.drawable.user_permission;
    }

    public static final class id {

        private id() {
        }

        /**
         * View ids, found with findViewById only in a view tree that declares them; an id missing
         * from the inflated layout gives null.
         */
        public static final int btn_withdraw = com.finedrama.viewsprite.R.id.btn_withdraw;
        public static final int container = com.finedrama.viewsprite.R.id.container;
        public static final int iv_logo = com.finedrama.viewsprite.R.id.iv_logo;
        public static final int ll_money = com.finedrama.viewsprite.R.id.ll_money;
        public static final int moreIv = com.finedrama.viewsprite.R.id.moreIv;
        public static final int moreTv = com.finedrama.viewsprite.R.id.moreTv;
        public static final int recyclerView = com.finedrama.viewsprite.R.id.recyclerView;
        public static final int tv_money = com.finedrama.viewsprite.R.id.tv_money;
        public static final int tv_name = com.finedrama.viewsprite.R.id.tv_name;
        public static final int view_divider = com.finedrama.viewsprite.R.id.view_divider;
    }

    public static final class layout {

        private layout() {
        }

        /**
         * Six layout ids, several of which come in variants with or without a v1 or v2 suffix.
         * Nothing here selects a variant, and each one is a separate resource.
         */
        public static final int layout_usercenter_setting_item = com.finedrama.viewsprite.R.layout.layout_usercenter_setting_item;
        public static final int pub_main_activity_user_setting = com.finedrama.viewsprite.R.layout.pub_main_activity_user_setting;
        public static final int pub_main_activity_user_setting_v2 = com.finedrama.viewsprite.R.layout.pub_main_activity_user_setting_v2;
        public static final int pub_main_fragment_user_setting_v1 = com.finedrama.viewsprite.R.layout.pub_main_fragment_user_setting_v1;
        public static final int pub_main_fragment_user_setting_v2 = com.finedrama.viewsprite.R.layout.pub_main_fragment_user_setting_v2;
        public static final int pub_main_layout_usercenter_setting_item_v2 = com.finedrama.viewsprite.R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public static final class mipmap {

        private mipmap() {
        }

        /**
         * A mipmap id which, like the drawables, is resolved through Resources; it is an id, not
         * an image.
         */
        public static final int pub_main_4_default_user_head = com.finedrama.viewsprite.R.mipmap.pub_main_4_default_user_head;
    }
}
