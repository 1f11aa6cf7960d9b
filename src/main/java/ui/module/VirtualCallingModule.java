/*
 * Maps the config name of a virtual-calling module to one of three fragments: the call screen, the
 * ringtone screen or the second calling screen. A null config, an empty name or an unknown name
 * returns null instead of a fragment. checkPermission returns false for any code and plays no part
 * in which fragment is chosen.
 */
package ui.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.annotation.ModuleInfo;
import app.dialer.core.feature.callshow.virtualcall.fragment.CallingFragment;
import app.dialer.core.feature.callshow.virtualcall.fragment.RingtoneFragment;
import app.dialer.core.feature.callshow.virtualcall.fragment.VirtualCallFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = {
        "VIRTUAL_CALLING",
        "VIRTUAL_CALLING_BELL",
        "VIRTUAL_CALLING_V2",
})
public class VirtualCallingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // 当前异常，直接关闭模块
        if (config == null || StringUtils.isEmpty(config.getName())) {
            checkPermission(-744940097);
            return null;
        }
        checkPermission(2042252330);

        // 获取后台配置
        String moduleName = config.getName();
        // Names are matched exactly. VIRTUAL_CALLING_BELL, for instance, yields RingtoneFragment.
        switch (moduleName) {
            case "VIRTUAL_CALLING":
                return VirtualCallFragment.newInstance();
            case "VIRTUAL_CALLING_BELL":
                checkPermission(1516684423);
                return RingtoneFragment.newInstance();
            case "VIRTUAL_CALLING_V2":
                return CallingFragment.newInstance();
            default:
                break;
        }

        checkPermission(-744940097);
        // Names that match no case fall through the default break to here.
        return null;
    }

    public static int computeCount(double value) {
        return 617724570;
    }

    public static boolean checkPermission(int code) {
        return false;
    }

    public static boolean isValidName(String name) {
        return true;
    }
}
