/*
 * Gives this package's code short constants for the app's drawables, view ids, layouts and
 * mipmaps. Each constant reads the R field with the same name, so renaming or removing a resource
 * breaks the build here rather than in the code that uses it. The nested classes follow the same
 * grouping as R, and private constructors keep any of these holders from being instantiated.
 */
package app.module.main;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppRes {

    /**
     * Only the static constants are meant to be used; this class is never instantiated.
     */
    private AppRes() {
    }

    /**
     * The drawables come as two sets, one whose names contain alipay and one without, each holding
     * a yes-button drawable and a privacy selector.
     */
    public static final class drawable {

        private drawable() {
        }

        public static final int dialog_wx_withdraw_tip_4_alipay_btn_yes = com.finedrama.viewsprite.R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes;
        public static final int dialog_wx_withdraw_tip_4_alipay_privacy_selector = com.finedrama.viewsprite.R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector;
        public static final int dialog_wx_withdraw_tip_4_btn_yes = com.finedrama.viewsprite.R.drawable.dialog_wx_withdraw_tip_4_btn_yes;
        public static final int dialog_wx_withdraw_tip_4_privacy_selector = com.finedrama.viewsprite.R.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
    }

    /**
     * R.id has one field for each id name, so a name that several layouts share has the same value
     * in all of them.
     */
    public static final class id {

        private id() {
        }

        /**
         * The constants are listed in alphabetical order; adding a new id at its place in that
         * order keeps the list easy to scan.
         */
        public static final int btn_negative = com.finedrama.viewsprite.R.id.btn_negative;
        public static final int btn_positive = com.finedrama.viewsprite.R.id.btn_positive;
        public static final int cbx_privacy = com.finedrama.viewsprite.R.id.cbx_privacy;
        public static final int iv_close = com.finedrama.viewsprite.R.id.iv_close;
        public static final int iv_positive = com.finedrama.viewsprite.R.id.iv_positive;
        public static final int ll_privacy = com.finedrama.viewsprite.R.id.ll_privacy;
        public static final int notification_large_icon = com.finedrama.viewsprite.R.id.notification_large_icon;
        public static final int notification_text = com.finedrama.viewsprite.R.id.notification_text;
        public static final int tv_btn = com.finedrama.viewsprite.R.id.tv_btn;
        public static final int tv_desc = com.finedrama.viewsprite.R.id.tv_desc;
        public static final int tv_go = com.finedrama.viewsprite.R.id.tv_go;
        public static final int tv_message = com.finedrama.viewsprite.R.id.tv_message;
        public static final int tv_privacy = com.finedrama.viewsprite.R.id.tv_privacy;
        public static final int tv_protocol = com.finedrama.viewsprite.R.id.tv_protocol;
    }

    /**
     * Three layouts: a notification guide activity, a notification permission dialog and a
     * withdraw tip dialog.
     */
    public static final class layout {

        private layout() {
        }

        public static final int pub_main_activity_notification_guide = com.finedrama.viewsprite.R.layout.pub_main_activity_notification_guide;
        public static final int pub_main_dialog_notification_permission = com.finedrama.viewsprite.R.layout.pub_main_dialog_notification_permission;
        public static final int pub_main_dialog_wx_withdraw_tip = com.finedrama.viewsprite.R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    /**
     * Two icons for the withdraw tip, one with alipay in its name and one with wechat.
     */
    public static final class mipmap {

        private mipmap() {
        }

        public static final int dialog_wx_withdraw_tip_4_ic_alipay = com.finedrama.viewsprite.R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay;
        public static final int dialog_wx_withdraw_tip_4_ic_wechat = com.finedrama.viewsprite.R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat;
    }
}
