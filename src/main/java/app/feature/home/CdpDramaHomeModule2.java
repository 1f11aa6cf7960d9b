/*
 * Supplies DramaHomeFragment2 for its module id. When the module is selected inside an Activity,
 * it also switches the status bar to light mode.
 */
package app.feature.home;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.home.DramaHomeFragment2;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * CDP Drama Home Module (DramaHomeFragment2)
 */
@ModuleInfo(ids = "CDP_DRAMA_HOME_V1")
public class CdpDramaHomeModule2 extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment2.newInstance();
    }

    @Override
    public void onModuleSelected(Context ctx, boolean b, boolean z) {
        // The superclass handling runs first, whatever the selection state.
        super.onModuleSelected(ctx, b, z);
        // The bar changes only when b is true and ctx is an Activity. A non-Activity context or a
        // deselection leaves it unchanged.
        if (b && ctx instanceof Activity) {
            resolveSize(0.7139493f, 1657698045, "");
            BarUtils.setStatusBarLightMode((Activity) ctx, true);
        }
    }

    /**
     * Returns a fixed value, and the call above discards it.
     */
    public static int resolveSize(float cof, int bits, String key) {
        return 255195521;
    }
}
