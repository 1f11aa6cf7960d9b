package com.elravo.build;

public final class R {
    private R() {}

    public static String placeholderLabel() {
        return "lnxn";
    }

    public static double fixedRatio(double value) {
        return 0.9843216150257107;
    }

    public static String fixedTag(String text, int code) {
        return "dvuhuxoq";
    }

    public static long fixedStamp(int code, long id, float scale) {
        return 3745121550461147161L;
    }

    public static double fixedWeight(float scale) {
        return 0.5537937804080669;
    }

    public static final class color {
        public static final int adn_download_notification_paused_progress_bg_color = 2131099676;
        public static final int adn_download_notification_paused_progress_color = 2131099677;
        public static final int adn_download_notification_paused_secondary_progress_color = 2131099678;
        public static final int adn_download_notification_running_progress_bg_color = 2131099679;
        public static final int adn_download_notification_running_progress_color = 2131099680;
        public static final int adn_download_notification_running_secondary_progress_color = 2131099681;
        public static final int noah_black = 2131100032;
        public static final int noah_line_color = 2131100033;
        public static final int noah_white = 2131100034;
        public static final int noah_window_carousel_footer_tips_text_color = 2131100035;
        public static final int noah_window_carousel_item_img_bg_color = 2131100036;

        private color() {}

        public static int fixedSalt(String text, long id, long count, long stamp) {
            return -1810144763;
        }

        public static float fixedScale(float scale, float other, long id) {
            return 0.06874204F;
        }

        public static long fixedSeed(int code, String text, float scale) {
            return -1997320923628233741L;
        }
    }

    public static final class dimen {
        public static final int adn_notification_button_margin_left = 2131165266;
        public static final int adn_notification_content_padding_left = 2131165267;
        public static final int adn_notification_content_text_size = 2131165268;
        public static final int adn_notification_content_title_size = 2131165269;
        public static final int adn_notification_content_title_size_hw = 2131165270;
        public static final int adn_notification_padding_right = 2131165271;

        private dimen() {}

        public static void ignoreMessage(String text) {}

        public static int fixedOffset(double value, boolean flag) {
            return -2098569780;
        }

        public static String fixedLabel(int code) {
            return "gij";
        }

        public static float fixedFactor(String text, double value, long id) {
            return 0.7165597F;
        }

        public static String fixedName(long id) {
            return "koil";
        }
    }

    public static final class drawable {
        public static final int adn_download_control_btn_downloading_bg = 2131231089;
        public static final int adn_download_control_btn_downloading_normal_bg = 2131231090;
        public static final int adn_download_control_btn_downloading_pressed_bg = 2131231091;
        public static final int adn_download_control_btn_paused_bg = 2131231092;
        public static final int adn_download_control_btn_paused_normal_bg = 2131231093;
        public static final int adn_download_control_btn_paused_pressed_bg = 2131231094;
        public static final int adn_download_notification_control_bg = 2131231095;
        public static final int adn_download_oprator_btn_normal = 2131231096;
        public static final int adn_download_oprator_btn_pressed = 2131231097;
        public static final int adn_icon_apk = 2131231098;
        public static final int adn_notification_action_button_bg = 2131231099;
        public static final int adn_notification_action_button_pressed = 2131231100;
        public static final int adn_notification_action_button_selector = 2131231101;
        public static final int adn_notification_download_type_icon = 2131231102;
        public static final int adn_notification_interminate_progress = 2131231103;
        public static final int adn_notification_progress = 2131231104;
        public static final int adn_notification_progress_bg = 2131231105;
        public static final int adn_progressbar_indeterminate_holo1 = 2131231106;
        public static final int adn_progressbar_indeterminate_holo2 = 2131231107;
        public static final int adn_progressbar_indeterminate_holo3 = 2131231108;
        public static final int adn_progressbar_indeterminate_holo4 = 2131231109;
        public static final int adn_progressbar_indeterminate_holo5 = 2131231110;
        public static final int adn_progressbar_indeterminate_holo6 = 2131231111;
        public static final int adn_progressbar_indeterminate_holo7 = 2131231112;
        public static final int adn_progressbar_indeterminate_holo8 = 2131231113;
        public static final int adn_xml_notification_progress = 2131231114;
        public static final int adn_xml_notification_progress_paused_for_intl = 2131231115;
        public static final int adn_xml_notification_progress_running_for_intl = 2131231116;
        public static final int edittext_bg = 2131231472;
        public static final int noah_ad_loading = 2131232338;
        public static final int noah_adn_ic_left_arrow = 2131232339;
        public static final int noah_adn_inact_browser_back = 2131232340;
        public static final int noah_adn_inact_browser_close = 2131232341;
        public static final int noah_adn_player_start = 2131232342;
        public static final int noah_adn_reward_cta_tip_bg = 2131232343;
        public static final int noah_adn_shape_bg_hc_dialog_withcornor = 2131232344;
        public static final int noah_adn_shape_bg_hc_tip = 2131232345;
        public static final int noah_adn_sound_close = 2131232346;
        public static final int noah_adn_sound_open = 2131232347;
        public static final int noah_banner_live_shape_bg = 2131232348;
        public static final int noah_bg_hc_rewardvideo_btn = 2131232349;
        public static final int noah_bg_rewardvideo_dialog_btn = 2131232350;
        public static final int noah_bottom_banner_close = 2131232351;
        public static final int noah_config_forward_arrow = 2131232352;
        public static final int noah_dots_bg = 2131232353;
        public static final int noah_download_dialog_shape_bg = 2131232354;
        public static final int noah_hc_adn_logo = 2131232355;
        public static final int noah_hc_banner_bg = 2131232356;
        public static final int noah_hc_btn_close = 2131232357;
        public static final int noah_hc_dialog_button_cancel = 2131232358;
        public static final int noah_hc_dialog_button_confirm = 2131232359;
        public static final int noah_hc_download_dialog_bg = 2131232360;
        public static final int noah_hc_download_progressbar_bg = 2131232361;
        public static final int noah_hc_download_progressbar_bg_blue = 2131232362;
        public static final int noah_hc_falling_rain_bg = 2131232363;
        public static final int noah_hc_fellow_shape_bg = 2131232364;
        public static final int noah_hc_red_bag_icon = 2131232365;
        public static final int noah_hc_red_rain_bn_close = 2131232366;
        public static final int noah_hc_red_rain_text = 2131232367;
        public static final int noah_hc_reward_tips_bg = 2131232368;
        public static final int noah_hc_rewardvideo_dialog_btn = 2131232369;
        public static final int noah_hc_shape_bg_tip = 2131232370;
        public static final int noah_hc_splash_info_layout_bg = 2131232371;
        public static final int noah_hc_splash_jump_tag = 2131232372;
        public static final int noah_hc_splash_logo = 2131232373;
        public static final int noah_hc_splash_multiple_btn_jump_bg = 2131232374;
        public static final int noah_hc_splash_multiple_btn_layout_bg = 2131232375;
        public static final int noah_hc_splash_multiple_btn_left_line_bg = 2131232376;
        public static final int noah_hc_splash_multiple_btn_right_line_bg = 2131232377;
        public static final int noah_hc_splash_shake_layout_bg = 2131232378;
        public static final int noah_hclive_interact_bg = 2131232379;
        public static final int noah_hclive_interact_tips_bg = 2131232380;
        public static final int noah_hor_progressbar_bg = 2131232381;
        public static final int noah_hor_progressbar_bg_new = 2131232382;
        public static final int noah_hs_ad_logo = 2131232383;
        public static final int noah_ic_dl_status_downloading_day = 2131232384;
        public static final int noah_ic_dl_status_downloading_night = 2131232385;
        public static final int noah_ic_dl_status_pause_day = 2131232386;
        public static final int noah_ic_dl_status_pause_night = 2131232387;
        public static final int noah_ic_dl_task_item_close = 2131232388;
        public static final int noah_ic_dl_task_item_default_icon = 2131232389;
        public static final int noah_ic_upward = 2131232390;
        public static final int noah_icon_hc_close_float_video = 2131232391;
        public static final int noah_icon_hc_download_default_app_logo = 2131232392;
        public static final int noah_icon_wifi_remind_dialog_close = 2131232393;
        public static final int noah_inact_browser_more = 2131232394;
        public static final int noah_inact_browser_share = 2131232395;
        public static final int noah_inact_browser_title_back = 2131232396;
        public static final int noah_live_playing = 2131232397;
        public static final int noah_loading_progressbar_anim = 2131232398;
        public static final int noah_loading_progressbar_anim_shape = 2131232399;
        public static final int noah_native_dislike_bg = 2131232400;
        public static final int noah_pangolin_logo = 2131232401;
        public static final int noah_reward_cta_click_tip = 2131232402;
        public static final int noah_scrollbar_bg = 2131232403;
        public static final int noah_sdk_baidu_ad_logo = 2131232404;
        public static final int noah_sdk_inact_browser_back = 2131232405;
        public static final int noah_sdk_inact_browser_share = 2131232406;
        public static final int noah_sdk_kuaishou_ad_logo = 2131232407;
        public static final int noah_shape_adn_dl_card_right_dark = 2131232408;
        public static final int noah_shape_adn_dl_card_right_light = 2131232409;
        public static final int noah_shape_adn_dl_close_dark = 2131232410;
        public static final int noah_shape_adn_dl_close_night = 2131232411;
        public static final int noah_shape_adn_dl_icon_bg_night = 2131232412;
        public static final int noah_shape_adn_dl_item_bg_dark = 2131232413;
        public static final int noah_shape_adn_dl_item_bg_night = 2131232414;
        public static final int noah_shape_adn_dl_red_point_dark = 2131232415;
        public static final int noah_shape_adn_dl_red_point_night = 2131232416;
        public static final int noah_shape_bg_hc_download_dialog = 2131232417;
        public static final int noah_shape_bg_hc_download_dialog_btn = 2131232418;
        public static final int noah_shape_bg_hc_logo_view = 2131232419;
        public static final int noah_shape_bg_hc_wifi_remind_dialog = 2131232420;
        public static final int noah_shape_hc_splash_skip = 2131232421;
        public static final int noah_shape_log = 2131232422;
        public static final int noah_shape_shake_phone = 2131232423;
        public static final int noah_splash_click_banner = 2131232424;
        public static final int noah_splash_lp_top_arrow_down = 2131232425;
        public static final int noah_splash_lp_top_bg = 2131232426;
        public static final int noah_splash_shake_circle = 2131232427;
        public static final int noah_splash_slide_unlock_arrow_horizontal = 2131232428;
        public static final int noah_splash_slide_unlock_arrow_vertical = 2131232429;
        public static final int noah_splash_slide_unlock_layout_bg = 2131232430;
        public static final int noah_splash_uc_logo = 2131232431;
        public static final int noah_tanx_ad_logo = 2131232432;
        public static final int noah_template_gradient_shape_bg = 2131232433;
        public static final int noah_template_gradient_top_bg = 2131232434;
        public static final int noah_template_live_shape_bg = 2131232435;
        public static final int noah_template_move_light = 2131232436;
        public static final int noah_template_shadow_bottom_bg = 2131232437;
        public static final int noah_temptate_slide_eagle_bg = 2131232438;
        public static final int noah_tencent_ad_logo = 2131232439;
        public static final int noah_text_color_selector = 2131232440;
        public static final int noah_tv_download_shape_bg = 2131232441;
        public static final int noah_voucher_bg = 2131232442;
        public static final int noah_voucher_shape_bg = 2131232443;
        public static final int noah_warning = 2131232444;
        public static final int shape_edittext = 2131232697;
        public static final int shape_search = 2131232700;
        public static final int textfield_activated = 2131232741;
        public static final int textfield_default = 2131232742;

        private drawable() {}

        public static long fixedToken(long id) {
            return -513853822620929492L;
        }

        public static void ignoreEvent(double value, int code, String text, double other) {}

        public static long fixedHash(String text) {
            return -235140054708901587L;
        }
    }

    public static final class id {
        public static final int adn_dialog_download_title = 2131296355;
        public static final int dialog_content = 2131296865;
        public static final int dialog_message_view = 2131296866;
        public static final int dialog_title = 2131296867;
        public static final int download_control_btn = 2131296875;
        public static final int download_service_info = 2131296878;
        public static final int download_service_iv = 2131296879;
        public static final int download_service_pb = 2131296880;
        public static final int download_service_pb_paused_for_intl = 2131296881;
        public static final int download_service_pb_running_for_intl = 2131296882;
        public static final int download_service_speed = 2131296883;
        public static final int download_service_title = 2131296884;
        public static final int download_type_icon = 2131296885;
        public static final int hc_live_flag = 2131297016;
        public static final int hc_live_status = 2131297017;
        public static final int hc_rewardvideo_end_main = 2131297018;
        public static final int layoutIsNeedEncrypt = 2131298326;
        public static final int line = 2131298335;
        public static final int line_dev = 2131298338;
        public static final int line_function_desc = 2131298339;
        public static final int line_name = 2131298340;
        public static final int line_permission = 2131298341;
        public static final int line_policy = 2131298342;
        public static final int line_size = 2131298343;
        public static final int line_time = 2131298344;
        public static final int line_title = 2131298345;
        public static final int line_version = 2131298346;
        public static final int ll_mm = 2131298379;
        public static final int ll_task_info = 2131298394;
        public static final int loading_progress = 2131298408;
        public static final int lpRootContainer = 2131298411;
        public static final int native_ad_download_source = 2131298478;
        public static final int noah_adn_dialog_download_app_logo = 2131298500;
        public static final int noah_adn_dialog_download_app_name = 2131298501;
        public static final int noah_adn_dialog_download_cancel = 2131298502;
        public static final int noah_adn_dialog_download_description = 2131298503;
        public static final int noah_adn_dialog_download_divider = 2131298504;
        public static final int noah_adn_dialog_download_divider_2 = 2131298505;
        public static final int noah_adn_dialog_download_download_btn = 2131298506;
        public static final int noah_adn_dialog_download_permission = 2131298507;
        public static final int noah_adn_dialog_download_privacy = 2131298508;
        public static final int noah_adn_dialog_download_remind = 2131298509;
        public static final int noah_adn_dialog_download_version_name = 2131298510;
        public static final int noah_adn_dialog_function_desc = 2131298511;
        public static final int noah_arrow1 = 2131298512;
        public static final int noah_arrow2 = 2131298513;
        public static final int noah_arrow3 = 2131298514;
        public static final int noah_arrow4 = 2131298515;
        public static final int noah_back_icon = 2131298516;
        public static final int noah_btnItem1 = 2131298517;
        public static final int noah_btnItem2 = 2131298518;
        public static final int noah_btnItem3 = 2131298519;
        public static final int noah_btnJumpWifiConfig = 2131298520;
        public static final int noah_btn_dump_heap = 2131298521;
        public static final int noah_btn_dump_maps = 2131298522;
        public static final int noah_btn_monitor = 2131298523;
        public static final int noah_cbAdn = 2131298524;
        public static final int noah_cbDebugAdTypeSW = 2131298525;
        public static final int noah_cbDebugAppKeySW = 2131298526;
        public static final int noah_cbDebugMockSW = 2131298527;
        public static final int noah_cbDebugMockSW_realtime_config = 2131298528;
        public static final int noah_cbDebugSlotKeySW = 2131298529;
        public static final int noah_cbDebugSwitch = 2131298530;
        public static final int noah_cbHookMaterialsSwitch = 2131298531;
        public static final int noah_cbHookTemplateSwitch = 2131298532;
        public static final int noah_cbIsNeedEncrypt = 2131298533;
        public static final int noah_click_tips = 2131298534;
        public static final int noah_close_icon = 2131298535;
        public static final int noah_container = 2131298536;
        public static final int noah_continue_message = 2131298537;
        public static final int noah_cover = 2131298538;
        public static final int noah_cv_stencil_native_icon = 2131298539;
        public static final int noah_dialogBottomBtn = 2131298540;
        public static final int noah_dialogBtnPadding = 2131298541;
        public static final int noah_dialogLeftBtn = 2131298542;
        public static final int noah_dialogRightBtn = 2131298543;
        public static final int noah_dialog_bottom_content_container = 2131298544;
        public static final int noah_dialog_btnLayout = 2131298545;
        public static final int noah_dialog_cancel_btn = 2131298546;
        public static final int noah_dialog_close = 2131298547;
        public static final int noah_dialog_close_btn = 2131298548;
        public static final int noah_dialog_content_root_view = 2131298549;
        public static final int noah_dialog_left_btn = 2131298550;
        public static final int noah_dialog_message = 2131298551;
        public static final int noah_dialog_message_relativeLayout = 2131298552;
        public static final int noah_dialog_ok_btn = 2131298553;
        public static final int noah_dialog_rewardvideo_btn_cancel = 2131298554;
        public static final int noah_dialog_rewardvideo_btn_close = 2131298555;
        public static final int noah_dialog_rewardvideo_btn_continue = 2131298556;
        public static final int noah_dialog_rewardvideo_close_main = 2131298557;
        public static final int noah_dialog_title = 2131298558;
        public static final int noah_dialog_title_view = 2131298559;
        public static final int noah_edi_gvAdn = 2131298560;
        public static final int noah_end_ad_desc = 2131298561;
        public static final int noah_end_ad_title = 2131298562;
        public static final int noah_end_app_bk_image = 2131298563;
        public static final int noah_end_app_logo = 2131298564;
        public static final int noah_end_download_tips = 2131298565;
        public static final int noah_end_hc_progressbar = 2131298566;
        public static final int noah_etLogContent = 2131298567;
        public static final int noah_etMediation = 2131298568;
        public static final int noah_etMock = 2131298569;
        public static final int noah_etMock_realtime_config = 2131298570;
        public static final int noah_etSearchKeyWord = 2131298571;
        public static final int noah_etSlotKey = 2131298572;
        public static final int noah_flTitleLayout = 2131298573;
        public static final int noah_fl_cover_layout = 2131298574;
        public static final int noah_fl_download_apk = 2131298575;
        public static final int noah_fl_falling_rain_container = 2131298576;
        public static final int noah_fl_stencil_native_ad_layout = 2131298577;
        public static final int noah_fl_view_container = 2131298578;
        public static final int noah_gvAdn = 2131298579;
        public static final int noah_hc_ad_desc = 2131298580;
        public static final int noah_hc_ad_title = 2131298581;
        public static final int noah_hc_app_logo = 2131298582;
        public static final int noah_hc_banner_cta = 2131298583;
        public static final int noah_hc_cbHCEnvSwitch = 2131298584;
        public static final int noah_hc_cbNativeMock = 2131298585;
        public static final int noah_hc_cbXSSMock = 2131298586;
        public static final int noah_hc_close_button = 2131298587;
        public static final int noah_hc_countdown_container = 2131298588;
        public static final int noah_hc_countdown_split = 2131298589;
        public static final int noah_hc_countdown_view = 2131298590;
        public static final int noah_hc_download_tips = 2131298591;
        public static final int noah_hc_edHCEnv = 2131298592;
        public static final int noah_hc_edHCXSSEnv = 2131298593;
        public static final int noah_hc_etCustomAdId = 2131298594;
        public static final int noah_hc_ideas_edInputId = 2131298595;
        public static final int noah_hc_ideas_id = 2131298596;
        public static final int noah_hc_ideas_spCustomId = 2131298597;
        public static final int noah_hc_ideas_spPollId = 2131298598;
        public static final int noah_hc_live_desc = 2131298599;
        public static final int noah_hc_live_fellow = 2131298600;
        public static final int noah_hc_live_img_bg = 2131298601;
        public static final int noah_hc_llAdActionFirst = 2131298602;
        public static final int noah_hc_llAdScene = 2131298603;
        public static final int noah_hc_llMock = 2131298604;
        public static final int noah_hc_progressbar = 2131298605;
        public static final int noah_hc_rbAdActionFirst = 2131298606;
        public static final int noah_hc_rbAdLoop = 2131298607;
        public static final int noah_hc_rbAdScene = 2131298608;
        public static final int noah_hc_rbCustomAdId = 2131298609;
        public static final int noah_hc_rb_ideasCustom = 2131298610;
        public static final int noah_hc_rb_ideasInput = 2131298611;
        public static final int noah_hc_rb_ideasNot = 2131298612;
        public static final int noah_hc_rb_ideasPoll = 2131298613;
        public static final int noah_hc_reward_tips_bn_close = 2131298614;
        public static final int noah_hc_reward_tips_view = 2131298615;
        public static final int noah_hc_rewardvideo_banner_view = 2131298616;
        public static final int noah_hc_rewardvideo_banner_view_top = 2131298617;
        public static final int noah_hc_rewardvideo_img_first_frame = 2131298618;
        public static final int noah_hc_rewardvideo_video_view = 2131298619;
        public static final int noah_hc_rg_ideas = 2131298620;
        public static final int noah_hc_sound_switch_button = 2131298621;
        public static final int noah_hc_spAdActionFirstAction = 2131298622;
        public static final int noah_hc_spAdActionFirstScene = 2131298623;
        public static final int noah_hc_spAdCategory = 2131298624;
        public static final int noah_hc_spAdFilter = 2131298625;
        public static final int noah_hc_spAdLoopDivider = 2131298626;
        public static final int noah_hc_spAdScene = 2131298627;
        public static final int noah_hc_spAdSceneDivider = 2131298628;
        public static final int noah_hc_spAdSceneLoop = 2131298629;
        public static final int noah_hc_spCustomAdIdDivider = 2131298630;
        public static final int noah_hc_spCustomAdIdScene = 2131298631;
        public static final int noah_hc_spHCXSSEnvState = 2131298632;
        public static final int noah_hc_svMockLayout = 2131298633;
        public static final int noah_hc_topbar = 2131298634;
        public static final int noah_hc_tv_clear_poll_ideas = 2131298635;
        public static final int noah_hc_viewpager = 2131298636;
        public static final int noah_infoContainer = 2131298637;
        public static final int noah_iv_task_close = 2131298638;
        public static final int noah_iv_task_logo = 2131298639;
        public static final int noah_iv_task_logo_mask = 2131298640;
        public static final int noah_iv_task_state = 2131298641;
        public static final int noah_layoutDebugTab = 2131298642;
        public static final int noah_layout_icon_desc = 2131298643;
        public static final int noah_layout_icon_elements = 2131298644;
        public static final int noah_layout_stencil_native_tvtable = 2131298645;
        public static final int noah_listMediation = 2131298646;
        public static final int noah_llContainer = 2131298647;
        public static final int noah_ll_topbar = 2131298648;
        public static final int noah_loading = 2131298649;
        public static final int noah_lvLog = 2131298650;
        public static final int noah_native_ad_call_to_action = 2131298651;
        public static final int noah_native_ad_check_details = 2131298652;
        public static final int noah_native_ad_close = 2131298653;
        public static final int noah_native_ad_description = 2131298654;
        public static final int noah_native_ad_icon = 2131298655;
        public static final int noah_native_ad_info_layout = 2131298656;
        public static final int noah_native_ad_media_layout = 2131298657;
        public static final int noah_native_ad_media_view = 2131298658;
        public static final int noah_native_ad_source = 2131298659;
        public static final int noah_native_layout_root_view = 2131298660;
        public static final int noah_noah_native_ad_title = 2131298661;
        public static final int noah_progress = 2131298662;
        public static final int noah_progressbar = 2131298663;
        public static final int noah_rbAll = 2131298664;
        public static final int noah_rbCore = 2131298665;
        public static final int noah_rbInfo = 2131298666;
        public static final int noah_rbNoah = 2131298667;
        public static final int noah_rbStat = 2131298668;
        public static final int noah_reward_cta_click = 2131298669;
        public static final int noah_reward_cta_tip_container = 2131298670;
        public static final int noah_reward_cta_tip_im = 2131298671;
        public static final int noah_reward_cta_tip_tv = 2131298672;
        public static final int noah_reward_video_container = 2131298673;
        public static final int noah_rgTagGroup = 2131298674;
        public static final int noah_rootContainer = 2131298675;
        public static final int noah_root_view_task_item = 2131298676;
        public static final int noah_rrl_stencil_native_close = 2131298677;
        public static final int noah_sdk_bottom_banner_ad_container = 2131298678;
        public static final int noah_sdk_business_widget = 2131298679;
        public static final int noah_shake_container = 2131298680;
        public static final int noah_shake_view = 2131298681;
        public static final int noah_share_icon = 2131298682;
        public static final int noah_slide_eagle_tv = 2131298683;
        public static final int noah_spAdType = 2131298684;
        public static final int noah_spAppKey = 2131298685;
        public static final int noah_spDataMock = 2131298686;
        public static final int noah_spDataMock_realtime_config = 2131298687;
        public static final int noah_spLevel = 2131298688;
        public static final int noah_spTemplateId = 2131298689;
        public static final int noah_splash_lp_top = 2131298690;
        public static final int noah_splash_lp_top_arrow = 2131298691;
        public static final int noah_start_btn = 2131298692;
        public static final int noah_stencil_native_coupon_layout = 2131298693;
        public static final int noah_svMockLayout = 2131298694;
        public static final int noah_titleView = 2131298695;
        public static final int noah_title_line = 2131298696;
        public static final int noah_tvDesc = 2131298697;
        public static final int noah_tvDownloadDialogClose = 2131298698;
        public static final int noah_tvDownloadDialogDownload = 2131298699;
        public static final int noah_tvDownloadDialogFunctionDesc = 2131298700;
        public static final int noah_tvDownloadDialogPermission = 2131298701;
        public static final int noah_tvDownloadDialogPolicy = 2131298702;
        public static final int noah_tvEditMediation = 2131298703;
        public static final int noah_tvLeft = 2131298704;
        public static final int noah_tvMediationTitle = 2131298705;
        public static final int noah_tvRight = 2131298706;
        public static final int noah_tvShow = 2131298707;
        public static final int noah_tvTitle = 2131298708;
        public static final int noah_tvTitle2 = 2131298709;
        public static final int noah_tvTitle2_parent = 2131298710;
        public static final int noah_tvTitle_div = 2131298711;
        public static final int noah_tvTitle_div2 = 2131298712;
        public static final int noah_tvTitle_div_v2 = 2131298713;
        public static final int noah_tvTitle_parent = 2131298714;
        public static final int noah_tvTitle_parent_v2 = 2131298715;
        public static final int noah_tvTitle_v2 = 2131298716;
        public static final int noah_tv_clear_ssp = 2131298717;
        public static final int noah_tv_stencil_apk_source = 2131298718;
        public static final int noah_tv_stencil_bottom_shadow = 2131298719;
        public static final int noah_tv_stencil_native_app_name = 2131298720;
        public static final int noah_tv_stencil_native_cta = 2131298721;
        public static final int noah_tv_stencil_native_desc = 2131298722;
        public static final int noah_tv_stencil_native_developer = 2131298723;
        public static final int noah_tv_stencil_native_dynamic = 2131298724;
        public static final int noah_tv_stencil_native_function_desc = 2131298725;
        public static final int noah_tv_stencil_native_live = 2131298726;
        public static final int noah_tv_stencil_native_permission = 2131298727;
        public static final int noah_tv_stencil_native_permission_line = 2131298728;
        public static final int noah_tv_stencil_native_privacy = 2131298729;
        public static final int noah_tv_stencil_native_privacy_line = 2131298730;
        public static final int noah_tv_stencil_native_source = 2131298731;
        public static final int noah_tv_stencil_native_sub_desc = 2131298732;
        public static final int noah_tv_stencil_native_title = 2131298733;
        public static final int noah_tv_stencil_native_version = 2131298734;
        public static final int noah_tv_stencil_native_version_line = 2131298735;
        public static final int noah_tv_stencil_native_voucher_price = 2131298736;
        public static final int noah_tv_stencil_native_voucher_time = 2131298737;
        public static final int noah_tv_stencil_tv_enter = 2131298738;
        public static final int noah_tv_task_name = 2131298739;
        public static final int noah_tv_task_state = 2131298740;
        public static final int noah_video_container = 2131298741;
        public static final int noah_viewBack = 2131298742;
        public static final int noah_view_task_read_point = 2131298743;
        public static final int noah_view_top_mask = 2131298744;
        public static final int noah_vsLayout = 2131298745;
        public static final int noah_webContainer = 2131298746;
        public static final int noah_webView = 2131298747;
        public static final int noah_webviewContainer = 2131298748;
        public static final int noah_webview_container = 2131298749;
        public static final int noah_webview_tag_scroll_view = 2131298750;
        public static final int rl_stencil_native_layout = 2131298903;
        public static final int tvDownloadDialogAppName = 2131299759;
        public static final int tvDownloadDialogAppNameTitle = 2131299760;
        public static final int tvDownloadDialogDev = 2131299761;
        public static final int tvDownloadDialogDevTitle = 2131299762;
        public static final int tvDownloadDialogFunctionDescTitle = 2131299763;
        public static final int tvDownloadDialogPermissionTitle = 2131299764;
        public static final int tvDownloadDialogPolicyTitle = 2131299765;
        public static final int tvDownloadDialogSize = 2131299766;
        public static final int tvDownloadDialogSizeTitle = 2131299767;
        public static final int tvDownloadDialogTime = 2131299768;
        public static final int tvDownloadDialogTimeTitle = 2131299769;
        public static final int tvDownloadDialogVersion = 2131299770;
        public static final int tvDownloadDialogVersionTitle = 2131299771;
        public static final int viewBottomMask = 2131299967;
        public static final int view_top_mask = 2131300007;

        private id() {}

        public static double fixedLevel(int code, boolean flag, float scale) {
            return 0.36539328476667443;
        }

        public static int fixedIndex() {
            return -2047075819;
        }
    }

    public static final class layout {
        public static final int adn_download_service_notification_bar = 2131492966;
        public static final int adn_download_service_notification_bar_huawei = 2131492967;
        public static final int include_title = 2131493187;
        public static final int noah_activity_hc_debug = 2131494611;
        public static final int noah_activity_hc_debug_v2 = 2131494612;
        public static final int noah_activity_mediation = 2131494613;
        public static final int noah_activity_noah_debug = 2131494614;
        public static final int noah_activity_noah_debug_v2 = 2131494615;
        public static final int noah_activity_tab_debug = 2131494616;
        public static final int noah_adapter_log = 2131494617;
        public static final int noah_adapter_mediation = 2131494618;
        public static final int noah_adn_browser_activity = 2131494619;
        public static final int noah_adn_browser_layout = 2131494620;
        public static final int noah_adn_browser_title_base = 2131494621;
        public static final int noah_adn_browser_title_full_video = 2131494622;
        public static final int noah_adn_browser_title_uc = 2131494623;
        public static final int noah_adn_browser_video_scale_web_layout = 2131494624;
        public static final int noah_adn_dialog_download = 2131494625;
        public static final int noah_adn_dialog_rewardvideo_close = 2131494626;
        public static final int noah_adn_dl_task_item = 2131494627;
        public static final int noah_adn_download_dialog = 2131494628;
        public static final int noah_adn_feed_video_layout = 2131494629;
        public static final int noah_adn_hc_dialog_wifi_remind = 2131494630;
        public static final int noah_adn_loading_layout = 2131494631;
        public static final int noah_adn_progress_layout = 2131494632;
        public static final int noah_adn_rewardpic_layout = 2131494633;
        public static final int noah_adn_rewardvideo_banner = 2131494634;
        public static final int noah_adn_rewardvideo_banner_v1 = 2131494635;
        public static final int noah_adn_rewardvideo_banner_v2 = 2131494636;
        public static final int noah_adn_rewardvideo_banner_v3 = 2131494637;
        public static final int noah_adn_rewardvideo_end_horizontal = 2131494638;
        public static final int noah_adn_rewardvideo_end_horizontal_v2 = 2131494639;
        public static final int noah_adn_rewardvideo_end_portrait = 2131494640;
        public static final int noah_adn_rewardvideo_end_portrait_v2 = 2131494641;
        public static final int noah_adn_rewardvideo_layout = 2131494642;
        public static final int noah_adn_rewardvideo_layout_v1 = 2131494643;
        public static final int noah_adn_rewardvideo_layout_v2 = 2131494644;
        public static final int noah_adn_rewardvideo_layout_v4 = 2131494645;
        public static final int noah_adn_rewardvideo_topbar = 2131494646;
        public static final int noah_adn_splash_multiple_btn_layout = 2131494647;
        public static final int noah_adn_splash_slide_lp_layout = 2131494648;
        public static final int noah_adn_splash_slide_unlock_horizontal_layout = 2131494649;
        public static final int noah_adn_splash_slide_unlock_layout = 2131494650;
        public static final int noah_adn_splash_slide_unlock_vertical_layout = 2131494651;
        public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout = 2131494652;
        public static final int noah_adn_splash_slide_web_layout = 2131494653;
        public static final int noah_adn_splash_slide_with_btn_unlock_layout = 2131494654;
        public static final int noah_adn_view_hc_live_interact = 2131494655;
        public static final int noah_adn_view_style_dialog = 2131494656;
        public static final int noah_debug_adapter_adn = 2131494657;
        public static final int noah_hc_debug_config_view = 2131494658;
        public static final int noah_hc_reward_video_dialog = 2131494659;
        public static final int noah_log_show_layout = 2131494660;
        public static final int noah_sdk_bottom_banner_layout = 2131494661;
        public static final int noah_sdk_browser_layout = 2131494662;
        public static final int noah_sdk_template_banner_ad_layout = 2131494663;
        public static final int noah_sdk_template_banner_apk_layout = 2131494664;
        public static final int noah_sdk_template_banner_live_layout = 2131494665;
        public static final int noah_sdk_template_banner_three_ad_layout = 2131494666;
        public static final int noah_sdk_template_native_ad_layout = 2131494667;
        public static final int noah_sdk_template_native_ad_tv1_layout = 2131494668;
        public static final int noah_sdk_template_native_ad_tv2_layout = 2131494669;
        public static final int noah_sdk_template_native_app_info_ad_layout = 2131494670;
        public static final int noah_sdk_template_native_bubble_layout = 2131494671;
        public static final int noah_sdk_template_native_live_layout = 2131494672;
        public static final int noah_sdk_template_native_live_tv_layout = 2131494673;
        public static final int noah_simple_list_item = 2131494674;
        public static final int noah_splash_multiple_btn_item = 2131494675;
        public static final int stub_layout = 2131494886;

        private layout() {}

        public static float fixedMultiplier(long id, double value) {
            return 0.43769443F;
        }

        public static double fixedDivisor(int code, double value) {
            return 0.2070926663563496;
        }

        public static float fixedRadius(double value) {
            return 0.65178037F;
        }
    }

    public static final class mipmap {
        public static final int noah_adq_close = 2131624120;

        private mipmap() {}

        public static double fixedAmount(double value, int code, double other) {
            return 0.0037303472922222136;
        }

        public static float fixedBias(long id, long count) {
            return 0.16549176F;
        }

        public static int fixedCount(long id, float scale, double value) {
            return -1051952297;
        }

        public static boolean fixedFlag(boolean flag, long id, long count) {
            return false;
        }

        public static float fixedGain() {
            return 0.7927858F;
        }
    }

    public static final class string {
        public static final int adn_download_connecting_n_times = 2131820573;
        public static final int adn_download_fail = 2131820574;
        public static final int adn_download_fail_with_n_times_retry = 2131820575;
        public static final int adn_download_mgmt_dlg_msg_filesize_default = 2131820576;
        public static final int adn_download_more_n_days_left = 2131820577;
        public static final int adn_download_n_days_left = 2131820578;
        public static final int adn_download_n_hours_left = 2131820579;
        public static final int adn_download_n_minutes_left = 2131820580;
        public static final int adn_download_n_seconds_left = 2131820581;
        public static final int adn_download_paused = 2131820582;
        public static final int adn_download_paused_toast_not_space = 2131820583;
        public static final int adn_download_success = 2131820584;
        public static final int adn_downloaded_status_retrying = 2131820585;
        public static final int adn_downloaded_status_waiting_proxy = 2131820586;
        public static final int adn_downloading = 2131820587;
        public static final int adn_no_connecting_trying = 2131820588;
        public static final int adn_resume_download = 2131820589;
        public static final int app_name = 2131820712;
        public static final int noah_adn_btn_browser = 2131821259;
        public static final int noah_adn_btn_download = 2131821260;
        public static final int noah_adn_btn_expire = 2131821261;
        public static final int noah_hc_download_dialog_btn = 2131821262;
        public static final int noah_hc_download_dialog_cancel = 2131821263;
        public static final int noah_hc_download_dialog_function_desc = 2131821264;
        public static final int noah_hc_download_dialog_function_desc_short = 2131821265;
        public static final int noah_hc_download_dialog_permission = 2131821266;
        public static final int noah_hc_download_dialog_permission_short = 2131821267;
        public static final int noah_hc_download_dialog_privacy = 2131821268;
        public static final int noah_hc_download_dialog_privacy_short = 2131821269;
        public static final int noah_hc_download_dialog_remind = 2131821270;
        public static final int noah_hc_download_dialog_title = 2131821271;
        public static final int noah_hc_download_dialog_update_time = 2131821272;
        public static final int noah_hc_download_dialog_version = 2131821273;
        public static final int noah_hc_download_wifi_dialog_cancel = 2131821274;
        public static final int noah_hc_download_wifi_dialog_content = 2131821275;
        public static final int noah_hc_download_wifi_dialog_ok = 2131821276;
        public static final int noah_hc_download_wifi_dialog_title = 2131821277;
        public static final int noah_hc_logo_title = 2131821278;
        public static final int noah_hc_reward_video_dialog_cancel = 2131821279;
        public static final int noah_hc_reward_video_dialog_confirm = 2131821280;
        public static final int noah_hc_reward_video_dialog_content = 2131821281;
        public static final int noah_hc_reward_video_dialog_title = 2131821282;
        public static final int noah_hc_window_carousel_footer_tips = 2131821283;
        public static final int noah_msg_rewardvideo_browser = 2131821284;
        public static final int noah_msg_rewardvideo_browser_tips = 2131821285;
        public static final int noah_msg_rewardvideo_close = 2131821286;
        public static final int noah_msg_rewardvideo_get = 2131821287;
        public static final int noah_msg_rewardvideo_tips = 2131821288;
        public static final int noah_native_ad_download_now = 2131821289;
        public static final int noah_native_ad_function_desc = 2131821290;
        public static final int noah_native_ad_permission = 2131821291;
        public static final int noah_native_ad_privacy = 2131821292;
        public static final int noah_native_ad_try_play_now = 2131821293;
        public static final int noah_native_enter_live_room = 2131821294;
        public static final int noah_rewardvideo_continue_play = 2131821295;
        public static final int sdk_debug_ad_config = 2131821484;
        public static final int sdk_debug_ad_type = 2131821485;
        public static final int sdk_debug_app_key = 2131821486;
        public static final int sdk_debug_app_scene = 2131821487;
        public static final int sdk_debug_block_adn = 2131821488;
        public static final int sdk_debug_data_mock = 2131821489;
        public static final int sdk_debug_data_mock_realtime_config = 2131821490;
        public static final int sdk_debug_hook = 2131821491;
        public static final int sdk_debug_ideas = 2131821492;
        public static final int sdk_debug_reset = 2131821493;
        public static final int sdk_debug_slot_key = 2131821494;
        public static final int sdk_debug_slot_key_hint = 2131821495;

        private string() {}

        public static int fixedCode(boolean flag, boolean other, boolean flag2, int code) {
            return 1157631228;
        }

        public static String fixedPrefix(float scale) {
            return "couywqo";
        }

        public static String fixedSuffix(float scale, boolean flag, int code, String text) {
            return "cttswrf";
        }
    }

    public static final class style {
        public static final int AdnNotificationButton = 2131886084;
        public static final int AdnNotificationLargeIcon = 2131886085;
        public static final int AdnNotificationText = 2131886086;
        public static final int AdnNotificationTitle = 2131886087;
        public static final int AdnNotificationTitleHW = 2131886088;
        public static final int noah_AdnNoTitleDialog = 2131886868;
        public static final int noah_dialog_bottom_full = 2131886869;

        private style() {}

        public static float fixedRate(String text) {
            return 0.9423348F;
        }

        public static long fixedStride() {
            return 6388328778915460735L;
        }

        public static void ignoreUpdate(float scale, boolean flag) {}

        public static float fixedWidth(long id, long count, float scale, long stamp) {
            return 0.5320755F;
        }

        public static String fixedCaption(int code, float scale, float other, boolean flag) {
            return "ksvjgoujj";
        }
    }

    public static final class xml {
        public static final int noah_sdk_hc_paths = 2132017163;

        private xml() {}

        public static double fixedCoefficient(float scale) {
            return 0.26889451599762537;
        }

        public static long fixedToggle(boolean flag) {
            return 3371944767185412334L;
        }

        public static int fixedCapacity(float scale, float other) {
            return 129933916;
        }
    }
}
