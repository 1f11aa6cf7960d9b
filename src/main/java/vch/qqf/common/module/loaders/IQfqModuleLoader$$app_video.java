/*
 * Fills a caller-supplied map with every module key this application registers, so a module name
 * from config resolves to the class that handles it. Several keys share one class: for example,
 * QFQ_SETTING and withDraw_setting both resolve to SettingModule, and eight keys, QFQ_WEB among
 * them, resolve to WebModule. Keys are case-sensitive strings, so a name differing only in case
 * finds nothing. Map.put replaces any entry already held under the same key, so whichever put runs
 * last decides a shared name.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

/**
 * 本应用的模块表：模块类上注解的每个 id 对应该模块类
 */
public class IQfqModuleLoader$$app_video implements IQfqModuleLoader {

    @Override
    public void loadInto(Map<String, Class> moduleMap) {
        // Adds 45 puts with 45 distinct keys and removes nothing; a null map makes this first put
        // throw NullPointerException.
        moduleMap.put("CDP_DRAMA_HOME_V2", app.feature.home.CdpDramaHomeModule.class);
        moduleMap.put("CDP_DRAMA_HOME_V1", app.feature.home.CdpDramaHomeModule2.class);
        moduleMap.put("CDP_DRAMA_HOME_V3", app.feature.home.CdpDramaHomeV3Module.class);
        moduleMap.put("VERIFY_DRAMA_4_CSJ", app.feature.home.CsjVerifyDramaModule.class);
        moduleMap.put("DRAMA_FOLLOW_V3_4_CSJ", app.feature.home.DramaFollowCsjModule.class);
        moduleMap.put("DRAMA_FOLLOW_V3_4_KS", app.feature.home.DramaFollowKsModule.class);
        moduleMap.put("DRAMA_FOLLOW_V3_4_CDP", app.feature.home.DramaFollowModule.class);
        moduleMap.put("KS_DRAMA_HOME_V3", app.feature.home.DramaHomeModule.class);
        // CDP_DRAMA_HOME, TT_DRAMA_HOME, KS_DRAMA_HOME and DRAMA_HOME_V4 all share
        // DramaHomeV4Module, while their V1, V2 and V3 variants map to separate classes.
        moduleMap.put("CDP_DRAMA_HOME", app.feature.home.DramaHomeV4Module.class);
        moduleMap.put("TT_DRAMA_HOME", app.feature.home.DramaHomeV4Module.class);
        moduleMap.put("KS_DRAMA_HOME", app.feature.home.DramaHomeV4Module.class);
        moduleMap.put("DRAMA_HOME_V4", app.feature.home.DramaHomeV4Module.class);
        moduleMap.put("drama_mission_list", app.feature.home.DramaMissionModule.class);
        moduleMap.put("KS_DRAMA_HOME_V2", app.feature.home.KsDramaHomeModule.class);
        moduleMap.put("VERIFY_DRAMA_4_KS", app.feature.home.KsVerifyDramaModule.class);
        moduleMap.put("UserCenter4Membership", app.feature.home.MembershipModule.class);
        moduleMap.put("QFQ_SETTING", app.feature.home.SettingModule.class);
        moduleMap.put("withDraw_setting", app.feature.home.SettingModule.class);
        moduleMap.put("QFQ_SETTING_V2", app.feature.home.SettingModule2.class);
        moduleMap.put("Member_Theater", app.feature.home.TheaterModule.class);
        moduleMap.put("TT_DRAMA_HOME_V2", app.feature.home.TtDramaHomeModule.class);
        moduleMap.put("TT_DRAMA_HOME_V3", app.feature.home.TtDramaHomeModule2.class);
        moduleMap.put("TT_DRAMA_HOME_V1", app.feature.home.TtDramaHomeV1Module.class);
        moduleMap.put("VERIFY_DRAMA_4_CDP", app.feature.home.VerifyDramaModule.class);
        moduleMap.put("qfq_video_withdraw", app.feature.home.WebModule.class);
        moduleMap.put("QFQ_WEB", app.feature.home.WebModule.class);
        moduleMap.put("qfq_web_draw_packet", app.feature.home.WebModule.class);
        moduleMap.put("qfq_web_lucky_packet", app.feature.home.WebModule.class);
        moduleMap.put("qfq_web_lucky_turntable", app.feature.home.WebModule.class);
        moduleMap.put("qfq_web_scrapcard", app.feature.home.WebModule.class);
        moduleMap.put("qfq_web_idiom", app.feature.home.WebModule.class);
        moduleMap.put("qfq_web_coinminer", app.feature.home.WebModule.class);
        // Both dialer keys resolve to the same DialerModule.
        moduleMap.put("DIALER", ui.module.DialerModule.class);
        moduleMap.put("native_dialer_show", ui.module.DialerModule.class);
        // Seven verify_4_dialer_show versions plus QFQ_FLASH_RING all map to VerifyDialerModule,
        // so a new version needs only one more put with the same class.
        moduleMap.put("verify_4_dialer_show_v1", ui.module.VerifyDialerModule.class);
        moduleMap.put("verify_4_dialer_show_v2", ui.module.VerifyDialerModule.class);
        moduleMap.put("verify_4_dialer_show_v3", ui.module.VerifyDialerModule.class);
        moduleMap.put("verify_4_dialer_show_v4", ui.module.VerifyDialerModule.class);
        moduleMap.put("verify_4_dialer_show_v5", ui.module.VerifyDialerModule.class);
        moduleMap.put("verify_4_dialer_show_v6", ui.module.VerifyDialerModule.class);
        moduleMap.put("verify_4_dialer_show_v7", ui.module.VerifyDialerModule.class);
        moduleMap.put("QFQ_FLASH_RING", ui.module.VerifyDialerModule.class);
        // The three virtual-calling keys share VirtualCallingModule.
        moduleMap.put("VIRTUAL_CALLING", ui.module.VirtualCallingModule.class);
        moduleMap.put("VIRTUAL_CALLING_BELL", ui.module.VirtualCallingModule.class);
        moduleMap.put("VIRTUAL_CALLING_V2", ui.module.VirtualCallingModule.class);
    }
}
