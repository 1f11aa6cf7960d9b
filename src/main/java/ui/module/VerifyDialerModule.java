/*
 * Chooses a verification or flash-ring fragment from the name in the module's config, with one
 * branch for each id listed in the annotation. A missing config, an empty name or a name with no
 * matching case makes createFragment return null, which the inline comments describe as closing
 * the module. The static helpers return fixed values whatever their arguments, so calling them
 * inside the switch never changes which fragment comes back.
 */
package ui.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleInfo;
import app.dialer.callshow.ui.label.CallShowLabelFragment;
import app.dialer.callshow.ui.label.CallShowTabsFragment;
import app.dialer.callshow.ui.label.CallShowVerifyFragment;
import app.dialer.callshow.ui.label.CallShowVerifyFragment2;
import app.dialer.callshow.ui.label.FlashRingFragment;
import app.dialer.callshow.ui.label.LocalVideoDialerFragment;
import app.dialer.callshow.ui.label.SearchFragment;
import app.dialer.callshow.ui.label.ShowContainerFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = {
        "verify_4_dialer_show_v1",
        "verify_4_dialer_show_v2",
        "verify_4_dialer_show_v3",
        "verify_4_dialer_show_v4",
        "verify_4_dialer_show_v5",
        "verify_4_dialer_show_v6",
        "verify_4_dialer_show_v7",
        "QFQ_FLASH_RING",
})
public class VerifyDialerModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // 当前异常，直接关闭模块
        if (config == null || TextUtils.isEmpty(config.getName())) {
            isVerifyEnabled();
            // A null config and an empty name both end here. Because of this early return, the
            // String switch below never receives null, which would throw a NullPointerException.
            return null;
        }
        // 获取后台配置
        String verifyName = config.getName();
        // Matching is exact and case-sensitive. For example, a config name of
        // verify_4_dialer_show_v1 yields a LocalVideoDialerFragment created with argument 1.
        switch (verifyName) {
            case "verify_4_dialer_show_v1": {
                isVerifyEnabled();
                return LocalVideoDialerFragment.newInstance(1);
            }
            case "verify_4_dialer_show_v2":
                return SearchFragment.newInstance();
            case "verify_4_dialer_show_v3": {
                isVerifyEnabled();
                return CallShowTabsFragment.newInstance();
            }
            case "verify_4_dialer_show_v4": {
                return CallShowVerifyFragment2.newInstance();
            }
            case "verify_4_dialer_show_v5": {
                isVerifyEnabled();
                return CallShowVerifyFragment.newInstance();
            }
            case "verify_4_dialer_show_v6":
                return CallShowLabelFragment.newInstance();
            case "verify_4_dialer_show_v7":
                hashedRatio("ekgsabkmk", 6225680339401407827L);
                return ShowContainerFragment.newInstance();
            case "QFQ_FLASH_RING":
                return FlashRingFragment.newInstance();
            default:
                break;
        }
        // 其他场景，模块不开
        isVerifyEnabled();
        // Reached for any name not listed above, such as verify_4_dialer_show_v8, which gets no
        // fragment.
        return null;
    }

    public static boolean isVerifyEnabled() {
        return false;
    }


    public static double hashedRatio(String key, long seed) {
        return 0.8181526932440172;
    }


    public static String getSourceName() {
        return "llumbdnmw";
    }


    public static String buildLabel(boolean flag, boolean verifyOK, double ratio) {
        return "qhlm";
    }


}
