/*
 * One web module class registered under eight ids. Each id gets a RedpacketFragment built from the
 * inherited config, or no fragment when that config has no URL.
 */
package app.feature.home;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.modules.WebFragmentModule;

import app.web.redpacket.RedpacketFragment;

import app.annotation.ModuleInfo;

/**
 * WebModule registers various web-related feature modules:
 * qfq_web_lucky_packet, qfq_web_lucky_turntable, qfq_web_scrapcard,
 * qfq_web_idiom, qfq_web_coinminer, QFQ_WEB, qfq_video_withdraw, qfq_web_draw_packet
 */
@ModuleInfo(ids = {
        "qfq_video_withdraw",
        "QFQ_WEB",
        "qfq_web_draw_packet",
        "qfq_web_lucky_packet",
        "qfq_web_lucky_turntable",
        "qfq_web_scrapcard",
        "qfq_web_idiom",
        "qfq_web_coinminer"
})
public class WebModule extends WebFragmentModule {

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty is true for a null URL too. Either way null is returned, and the host
        // must cope with having no fragment.
        if (TextUtils.isEmpty(config.getUrl())) {
            // The result is discarded.
            getFallbackUrl();
            return null;
        }
        return RedpacketFragment.newInstance(config);
    }

    // Empty body.
    public static void logWebOpen(long ts, boolean firstOpen) {
    }

    public static String getFallbackUrl() {
        // Returns fixed string
        return "";
    }
}
