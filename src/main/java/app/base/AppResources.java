/*
 * Re-exports resource values from the app's R class under nested classes named after the resource
 * types: drawable, id, layout, string and styleable. Code in app.base writes
 * AppResources.id.pager_view and the like instead of naming R directly. Each field takes the value
 * of the R field with the same name and type, so renaming or removing a resource means updating
 * the matching line here too. The outer class and every nested class have private constructors, so
 * they only group constants.
 */
package app.base;

/**
 * The app's resources under the names that this package's code uses: each one resolves to the
 * app's R.
 */
public final class AppResources {

    /**
     * Private, so the holder is never instantiated. Only its nested constant classes are used.
     */
    private AppResources() {
    }

    /**
     * Drawable resource ids, each equal to the R.drawable field of the same name.
     */
    public static final class drawable {

        private drawable() {
        }

        /**
         * Every entry below follows the same pattern: name on the left equals name on the right.
         * New drawables are added the same way.
         */
        public static final int bg_bottom_tab_view = com.finedrama.viewsprite.R.drawable.bg_bottom_tab_view;
        public static final int five_gray = com.finedrama.viewsprite.R.drawable.five_gray;
        public static final int icon_default_tab = com.finedrama.viewsprite.R.drawable.icon_default_tab;
        public static final int normal_btn = com.finedrama.viewsprite.R.drawable.normal_btn;
        public static final int qfq_shape_dialog_white_bg = com.finedrama.viewsprite.R.drawable.qfq_shape_dialog_white_bg;
        public static final int sign_more_btn = com.finedrama.viewsprite.R.drawable.sign_more_btn;
        public static final int sign_red_btn_bg = com.finedrama.viewsprite.R.drawable.sign_red_btn_bg;
        public static final int ten_gray = com.finedrama.viewsprite.R.drawable.ten_gray;
        public static final int ten_gray_big = com.finedrama.viewsprite.R.drawable.ten_gray_big;
        public static final int ten_green_big = com.finedrama.viewsprite.R.drawable.ten_green_big;
        public static final int tian_dark = com.finedrama.viewsprite.R.drawable.tian_dark;
        public static final int tian_gray_bottom = com.finedrama.viewsprite.R.drawable.tian_gray_bottom;
        public static final int tian_green_bottom = com.finedrama.viewsprite.R.drawable.tian_green_bottom;
        public static final int user_coin_agreement = com.finedrama.viewsprite.R.drawable.user_coin_agreement;
        public static final int user_coin_feedback = com.finedrama.viewsprite.R.drawable.user_coin_feedback;
        public static final int user_coin_person = com.finedrama.viewsprite.R.drawable.user_coin_person;
        public static final int user_coin_privacy = com.finedrama.viewsprite.R.drawable.user_coin_privacy;
        public static final int user_coin_version = com.finedrama.viewsprite.R.drawable.user_coin_version;
        public static final int user_coin_withdraw = com.finedrama.viewsprite.R.drawable.user_coin_withdraw;
        public static final int user_permission = com.finedrama.viewsprite.R.drawable.user_permission;
    }

    /**
     * View ids for findViewById lookups. BaseMainActivity finds its PagerView through pager_view
     * here.
     */
    public static final class id {

        private id() {
        }

        /**
         * Each entry mirrors the R.id field of the same name. An id missing from R makes this
         * class fail to compile, not fail at run time.
         */
        public static final int ad_container = com.finedrama.viewsprite.R.id.ad_container;
        public static final int advertIv = com.finedrama.viewsprite.R.id.advertIv;
        public static final int appNameTv = com.finedrama.viewsprite.R.id.appNameTv;
        public static final int bottom_tab_view = com.finedrama.viewsprite.R.id.bottom_tab_view;
        public static final int broastTv = com.finedrama.viewsprite.R.id.broastTv;
        public static final int btn_normal = com.finedrama.viewsprite.R.id.btn_normal;
        public static final int btn_red_packet = com.finedrama.viewsprite.R.id.btn_red_packet;
        public static final int btn_wx_login = com.finedrama.viewsprite.R.id.btn_wx_login;
        public static final int cb_privacy = com.finedrama.viewsprite.R.id.cb_privacy;
        public static final int cb_privacy2 = com.finedrama.viewsprite.R.id.cb_privacy2;
        public static final int coin_iv = com.finedrama.viewsprite.R.id.coin_iv;
        public static final int coin_tv = com.finedrama.viewsprite.R.id.coin_tv;
        public static final int content = com.finedrama.viewsprite.R.id.content;
        public static final int dailyBeanTv = com.finedrama.viewsprite.R.id.dailyBeanTv;
        public static final int descTv = com.finedrama.viewsprite.R.id.descTv;
        public static final int fragment_container = com.finedrama.viewsprite.R.id.fragment_container;
        public static final int iconIv = com.finedrama.viewsprite.R.id.iconIv;
        public static final int imageIv = com.finedrama.viewsprite.R.id.imageIv;
        public static final int iv_anim_bg = com.finedrama.viewsprite.R.id.iv_anim_bg;
        public static final int iv_close = com.finedrama.viewsprite.R.id.iv_close;
        public static final int iv_day1_bg = com.finedrama.viewsprite.R.id.iv_day1_bg;
        public static final int iv_day2_bg = com.finedrama.viewsprite.R.id.iv_day2_bg;
        public static final int iv_day3_bg = com.finedrama.viewsprite.R.id.iv_day3_bg;
        public static final int iv_day4_bg = com.finedrama.viewsprite.R.id.iv_day4_bg;
        public static final int iv_day5_bg = com.finedrama.viewsprite.R.id.iv_day5_bg;
        public static final int iv_day6_bg = com.finedrama.viewsprite.R.id.iv_day6_bg;
        public static final int iv_day7_bg = com.finedrama.viewsprite.R.id.iv_day7_bg;
        public static final int iv_header = com.finedrama.viewsprite.R.id.iv_header;
        public static final int iv_icon = com.finedrama.viewsprite.R.id.iv_icon;
        public static final int iv_open = com.finedrama.viewsprite.R.id.iv_open;
        public static final int iv_splash_top = com.finedrama.viewsprite.R.id.iv_splash_top;
        public static final int ll_action = com.finedrama.viewsprite.R.id.ll_action;
        public static final int ll_content_1 = com.finedrama.viewsprite.R.id.ll_content_1;
        public static final int ll_content_2 = com.finedrama.viewsprite.R.id.ll_content_2;
        public static final int ll_parent = com.finedrama.viewsprite.R.id.ll_parent;
        public static final int ll_progress_container = com.finedrama.viewsprite.R.id.ll_progress_container;
        public static final int lv_day1 = com.finedrama.viewsprite.R.id.lv_day1;
        public static final int lv_day2 = com.finedrama.viewsprite.R.id.lv_day2;
        public static final int lv_day3 = com.finedrama.viewsprite.R.id.lv_day3;
        public static final int lv_day4 = com.finedrama.viewsprite.R.id.lv_day4;
        public static final int lv_day5 = com.finedrama.viewsprite.R.id.lv_day5;
        public static final int lv_day6 = com.finedrama.viewsprite.R.id.lv_day6;
        public static final int lv_day7 = com.finedrama.viewsprite.R.id.lv_day7;
        public static final int moneyInfoPnl = com.finedrama.viewsprite.R.id.moneyInfoPnl;
        public static final int moneyTv = com.finedrama.viewsprite.R.id.moneyTv;
        public static final int moreIv = com.finedrama.viewsprite.R.id.moreIv;
        public static final int moreTv = com.finedrama.viewsprite.R.id.moreTv;
        /**
         * Read by BaseMainActivity.initView. A layout returned by getLayoutResId must contain a
         * view with this id.
         */
        public static final int pager_view = com.finedrama.viewsprite.R.id.pager_view;
        public static final int pb_splash = com.finedrama.viewsprite.R.id.pb_splash;
        public static final int recyclerView = com.finedrama.viewsprite.R.id.recyclerView;
        public static final int splash_container = com.finedrama.viewsprite.R.id.splash_container;
        public static final int taskPnl = com.finedrama.viewsprite.R.id.taskPnl;
        public static final int titleTv = com.finedrama.viewsprite.R.id.titleTv;
        public static final int totalBeanTv = com.finedrama.viewsprite.R.id.totalBeanTv;
        public static final int tv_action = com.finedrama.viewsprite.R.id.tv_action;
        public static final int tv_app_name = com.finedrama.viewsprite.R.id.tv_app_name;
        public static final int tv_check_in_info = com.finedrama.viewsprite.R.id.tv_check_in_info;
        public static final int tv_content = com.finedrama.viewsprite.R.id.tv_content;
        public static final int tv_content_2 = com.finedrama.viewsprite.R.id.tv_content_2;
        public static final int tv_day1_coin = com.finedrama.viewsprite.R.id.tv_day1_coin;
        public static final int tv_day1_state = com.finedrama.viewsprite.R.id.tv_day1_state;
        public static final int tv_day2_coin = com.finedrama.viewsprite.R.id.tv_day2_coin;
        public static final int tv_day2_state = com.finedrama.viewsprite.R.id.tv_day2_state;
        public static final int tv_day3_state = com.finedrama.viewsprite.R.id.tv_day3_state;
        public static final int tv_day4_coin = com.finedrama.viewsprite.R.id.tv_day4_coin;
        public static final int tv_day4_state = com.finedrama.viewsprite.R.id.tv_day4_state;
        public static final int tv_day5_coin = com.finedrama.viewsprite.R.id.tv_day5_coin;
        public static final int tv_day5_state = com.finedrama.viewsprite.R.id.tv_day5_state;
        public static final int tv_day6_coin = com.finedrama.viewsprite.R.id.tv_day6_coin;
        public static final int tv_day6_state = com.finedrama.viewsprite.R.id.tv_day6_state;
        public static final int tv_day7_state = com.finedrama.viewsprite.R.id.tv_day7_state;
        public static final int tv_desc = com.finedrama.viewsprite.R.id.tv_desc;
        public static final int tv_exit_app = com.finedrama.viewsprite.R.id.tv_exit_app;
        public static final int tv_name = com.finedrama.viewsprite.R.id.tv_name;
        public static final int tv_negative = com.finedrama.viewsprite.R.id.tv_negative;
        public static final int tv_ok = com.finedrama.viewsprite.R.id.tv_ok;
        public static final int tv_positive = com.finedrama.viewsprite.R.id.tv_positive;
        public static final int tv_status = com.finedrama.viewsprite.R.id.tv_status;
        public static final int tv_tips = com.finedrama.viewsprite.R.id.tv_tips;
        public static final int tv_title = com.finedrama.viewsprite.R.id.tv_title;
        public static final int tv_user = com.finedrama.viewsprite.R.id.tv_user;
        public static final int view_dot = com.finedrama.viewsprite.R.id.view_dot;
        public static final int welfareTitleTv = com.finedrama.viewsprite.R.id.welfareTitleTv;
        public static final int withdrawBtn = com.finedrama.viewsprite.R.id.withdrawBtn;
    }

    /**
     * Layout resource ids, each equal to the R.layout field of the same name, for setContentView
     * or inflation.
     */
    public static final class layout {

        private layout() {
        }

        public static final int activit_video_reward = com.finedrama.viewsprite.R.layout.activit_video_reward;
        public static final int activity_qfq_check_in_3 = com.finedrama.viewsprite.R.layout.activity_qfq_check_in_3;
        public static final int activity_qfq_check_in_packet = com.finedrama.viewsprite.R.layout.activity_qfq_check_in_packet;
        public static final int activity_qfq_newcomer_reward = com.finedrama.viewsprite.R.layout.activity_qfq_newcomer_reward;
        public static final int activity_qfq_privacy = com.finedrama.viewsprite.R.layout.activity_qfq_privacy;
        public static final int activity_qfq_splash = com.finedrama.viewsprite.R.layout.activity_qfq_splash;
        public static final int fragment_main_usercenter = com.finedrama.viewsprite.R.layout.fragment_main_usercenter;
        public static final int layout_float_window = com.finedrama.viewsprite.R.layout.layout_float_window;
        public static final int layout_usercenter_setting_item = com.finedrama.viewsprite.R.layout.layout_usercenter_setting_item;
        public static final int layout_usercenter_task_item = com.finedrama.viewsprite.R.layout.layout_usercenter_task_item;
        public static final int qfq_ad_group_pic = com.finedrama.viewsprite.R.layout.qfq_ad_group_pic;
        public static final int qfq_ad_large_pic = com.finedrama.viewsprite.R.layout.qfq_ad_large_pic;
        public static final int qfq_ad_large_video = com.finedrama.viewsprite.R.layout.qfq_ad_large_video;
        public static final int qfq_ad_small_pic = com.finedrama.viewsprite.R.layout.qfq_ad_small_pic;
        public static final int qfq_ad_tt_video = com.finedrama.viewsprite.R.layout.qfq_ad_tt_video;
        public static final int qfq_ad_vertical_pic = com.finedrama.viewsprite.R.layout.qfq_ad_vertical_pic;
        public static final int qfq_item_tab = com.finedrama.viewsprite.R.layout.qfq_item_tab;
        public static final int qfq_no_clip_children_item_tab = com.finedrama.viewsprite.R.layout.qfq_no_clip_children_item_tab;
        public static final int qfq_pager = com.finedrama.viewsprite.R.layout.qfq_pager;
        public static final int qfq_protruding_item_tab = com.finedrama.viewsprite.R.layout.qfq_protruding_item_tab;
        public static final int qfq_tab_layout = com.finedrama.viewsprite.R.layout.qfq_tab_layout;
    }

    /**
     * String resource ids, each equal to the R.string field of the same name.
     */
    public static final class string {

        private string() {
        }

        public static final int component_4_check_in_btn_normal = com.finedrama.viewsprite.R.string.component_4_check_in_btn_normal;
        public static final int component_4_check_in_packet_tips = com.finedrama.viewsprite.R.string.component_4_check_in_packet_tips;
        public static final int component_4_check_in_packet_title = com.finedrama.viewsprite.R.string.component_4_check_in_packet_title;
        public static final int component_4_np_reward_btn = com.finedrama.viewsprite.R.string.component_4_np_reward_btn;
        public static final int component_4_np_reward_desc = com.finedrama.viewsprite.R.string.component_4_np_reward_desc;
        public static final int component_4_np_reward_tips = com.finedrama.viewsprite.R.string.component_4_np_reward_tips;
        public static final int component_4_user_center_btn = com.finedrama.viewsprite.R.string.component_4_user_center_btn;
        public static final int component_4_user_center_title = com.finedrama.viewsprite.R.string.component_4_user_center_title;
        public static final int component_4_user_center_title2 = com.finedrama.viewsprite.R.string.component_4_user_center_title2;
        public static final int component_4_video_reward_tips = com.finedrama.viewsprite.R.string.component_4_video_reward_tips;
        public static final int qfq_logout = com.finedrama.viewsprite.R.string.qfq_logout;
        public static final int qfq_tag_gm_native_callToAction = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_callToAction;
        public static final int qfq_tag_gm_native_descriptionText = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_descriptionText;
        public static final int qfq_tag_gm_native_dislike = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_dislike;
        public static final int qfq_tag_gm_native_group_content = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_group_content;
        public static final int qfq_tag_gm_native_group_image1 = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_group_image1;
        public static final int qfq_tag_gm_native_group_image2 = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_group_image2;
        public static final int qfq_tag_gm_native_group_image3 = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_group_image3;
        public static final int qfq_tag_gm_native_iconImage = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_iconImage;
        public static final int qfq_tag_gm_native_logo = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_logo;
        public static final int qfq_tag_gm_native_mainImage = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_mainImage;
        public static final int qfq_tag_gm_native_main_content = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_main_content;
        public static final int qfq_tag_gm_native_source = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_source;
        public static final int qfq_tag_gm_native_title = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_title;
        public static final int qfq_tag_gm_native_type_all = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_type_all;
        public static final int qfq_tag_gm_native_type_group = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_type_group;
        public static final int qfq_tag_gm_native_type_large = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_type_large;
        public static final int qfq_tag_gm_native_type_small = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_type_small;
        public static final int qfq_tag_gm_native_type_vertical = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_type_vertical;
        public static final int qfq_tag_gm_native_type_video = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_type_video;
        public static final int qfq_tag_gm_native_video = com.finedrama.viewsprite.R.string.qfq_tag_gm_native_video;
    }

    /**
     * Attribute arrays and the indices into them, copied from R.styleable. Each int index field is
     * a position within the int[] array whose name is its prefix, and is used to read a value from
     * the TypedArray obtained with that array.
     */
    public static final class styleable {

        private styleable() {
        }

        /**
         * An array reference: the field points at the same array object as
         * R.styleable.QfqBannerAdView, not at a copy.
         */
        public static final int[] QfqBannerAdView = com.finedrama.viewsprite.R.styleable.QfqBannerAdView;
        /**
         * An index into QfqBannerAdView above. It is valid only for a TypedArray obtained with
         * that array.
         */
        public static final int QfqBannerAdView_qfq_auto_load_banner = com.finedrama.viewsprite.R.styleable.QfqBannerAdView_qfq_auto_load_banner;
        public static final int QfqBannerAdView_qfq_banner_ad_code = com.finedrama.viewsprite.R.styleable.QfqBannerAdView_qfq_banner_ad_code;
        public static final int QfqBannerAdView_qfq_interval = com.finedrama.viewsprite.R.styleable.QfqBannerAdView_qfq_interval;
        /**
         * The same scheme as the banner entries: an int[] array followed by the index fields that
         * start with its name.
         */
        public static final int[] QfqFeedAdView = com.finedrama.viewsprite.R.styleable.QfqFeedAdView;
        public static final int QfqFeedAdView_android_padding = com.finedrama.viewsprite.R.styleable.QfqFeedAdView_android_padding;
        public static final int QfqFeedAdView_qfq_ad_code = com.finedrama.viewsprite.R.styleable.QfqFeedAdView_qfq_ad_code;
        public static final int QfqFeedAdView_qfq_auto_backup = com.finedrama.viewsprite.R.styleable.QfqFeedAdView_qfq_auto_backup;
        public static final int QfqFeedAdView_qfq_auto_cache = com.finedrama.viewsprite.R.styleable.QfqFeedAdView_qfq_auto_cache;
        public static final int QfqFeedAdView_qfq_auto_load = com.finedrama.viewsprite.R.styleable.QfqFeedAdView_qfq_auto_load;
        public static final int QfqFeedAdView_qfq_center_horizontal = com.finedrama.viewsprite.R.styleable.QfqFeedAdView_qfq_center_horizontal;
        public static final int QfqFeedAdView_qfq_ignore_app_open = com.finedrama.viewsprite.R.styleable.QfqFeedAdView_qfq_ignore_app_open;
        public static final int QfqFeedAdView_qfq_radius = com.finedrama.viewsprite.R.styleable.QfqFeedAdView_qfq_radius;
        /**
         * The last group, again an array reference shared with R followed by its index fields.
         */
        public static final int[] QfqNativeFeedAdView = com.finedrama.viewsprite.R.styleable.QfqNativeFeedAdView;
        public static final int QfqNativeFeedAdView_android_padding = com.finedrama.viewsprite.R.styleable.QfqNativeFeedAdView_android_padding;
        public static final int QfqNativeFeedAdView_qfq_native_ad_auto_cache = com.finedrama.viewsprite.R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache;
        public static final int QfqNativeFeedAdView_qfq_native_ad_auto_load = com.finedrama.viewsprite.R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load;
        public static final int QfqNativeFeedAdView_qfq_native_ad_center_horizontal = com.finedrama.viewsprite.R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal;
        public static final int QfqNativeFeedAdView_qfq_native_ad_code = com.finedrama.viewsprite.R.styleable.QfqNativeFeedAdView_qfq_native_ad_code;
        public static final int QfqNativeFeedAdView_qfq_native_ad_ignore_app_open = com.finedrama.viewsprite.R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open;
        public static final int QfqNativeFeedAdView_qfq_native_ad_layout_id = com.finedrama.viewsprite.R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id;
        public static final int QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked = com.finedrama.viewsprite.R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked;
    }
}
