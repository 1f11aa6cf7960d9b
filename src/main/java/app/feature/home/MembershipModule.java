/*
 * Shows MembershipFragment. When the module is selected inside an Activity, it also sets the
 * status bar to light mode.
 */
package app.feature.home;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.ellatia.client.member.MembershipFragment;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Member Center Module (MembershipFragment)
 */
@ModuleInfo(ids = "UserCenter4Membership")
public class MembershipModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context ctx, boolean selected, boolean loading) {
        // The superclass handling runs before the bar change.
        super.onModuleSelected(ctx, selected, loading);
        // logVisit has an empty body.
        logVisit(false);
        // Only a selection with an Activity context changes the bar.
        if (selected && ctx instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) ctx, true);
        }
    }

    public static void logVisit(boolean firstVisit) {
    }

    /**
     * Returns a fixed value whatever its inputs.
     */
    public static long getDurationMs(String unused, float ratio) {
        return -2252261911266232301L;
    }

    /**
     * Returns a fixed value and is not called here.
     */
    public static double computeScore(boolean isLoggedIn, int valid, boolean selected) {
        return 0.39783865439578314d;
    }
}
