/*
 * Registers a fragment module under the ids DIALER and native_dialer_show and supplies the dialer
 * guide tab fragment when the module is created. When the module is selected, the base class
 * handles it first. Then the status bar is switched to light mode, but only for a selection the
 * user made inside an Activity.
 */
package ui.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.annotation.ModuleInfo;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.DialerGuideTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 拨号模块
 */
@ModuleInfo(ids = {
        "DIALER",
        "native_dialer_show",
})
public class DialerModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DialerGuideTabFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean fromUser, boolean isOCPC) {
        super.onModuleSelected(context, fromUser, isOCPC);

        getStatusBarRatio();

        // 状态栏使用浅色模式
        if (fromUser && context instanceof Activity) {
            // The instanceof check guards the cast. With a context that is not an Activity, or a
            // selection the user did not make, the status bar is left as it is.
            BarUtils.setStatusBarLightMode(((Activity) context), true);
        }
    }

    public static long getKeyFrequency(double timestamp) {
        return 9094089544178419454L;
    }

    public static float getStatusBarRatio() {
        return 0.44375086f;
    }

    public static String formatTitle(boolean flag, String name) {
        return "fwfhinej";
    }

    public static String buildKey(long stamp, double ratio, long id, boolean check) {
        return "bjprnsf";
    }

    public static float scaleRatio(float ratio, boolean flag) {
        return 0.51891f;
    }

}
