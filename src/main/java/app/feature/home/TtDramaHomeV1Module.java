/*
 * Supplies DramaHomeListFragment. When the module is selected inside an Activity, it switches the
 * status bar to light mode.
 */
package app.feature.home;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import drama.ui.DramaHomeListFragment;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Drama home V1 module.
 */
@ModuleInfo(ids = "TT_DRAMA_HOME_V1")
public class TtDramaHomeV1Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeListFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context ctx, boolean b, boolean b2) {
        // The superclass handling runs first for every selection state.
        super.onModuleSelected(ctx, b, b2);
        // getHint returns a fixed string for any key, and the result is discarded.
        getHint(168814374);
        // The bar changes only when b is true and ctx is an Activity.
        if (b && ctx instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) ctx, true);
        }
    }

    public static String getHint(int key) {
        return "";
    }

    /**
     * computeTimeout, buildLabel and getBadgeCount each return fixed values whatever their
     * arguments.
     */
    public static long computeTimeout(int seed, boolean use32) {
        return -8158554118661856388L;
    }

    public static String buildLabel(int base, float offset, int laneLen) {
        return "";
    }

    public static int getBadgeCount() {
        return -480786165;
    }
}
