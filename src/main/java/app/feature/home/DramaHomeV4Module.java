/*
 * One module class serves four ids. For each, createFragment records the config's ext with
 * EllatiaManager and then returns a new HomeDramaFragment.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.drama.home2.HomeDramaFragment;

import app.ellatia.EllatiaManager;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Drama Home V4 Module (HomeDramaFragment)
 */
@ModuleInfo(ids = {"CDP_DRAMA_HOME", "TT_DRAMA_HOME", "KS_DRAMA_HOME", "DRAMA_HOME_V4"})
public class DramaHomeV4Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A null config records a null ext instead of throwing.
        EllatiaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        // getHomeScore returns a fixed value whatever its arguments, and the result is unused.
        getHomeScore(false, "");
        return HomeDramaFragment.newInstance();
    }

    public static int getHomeOrder() {
        return -341101179;
    }

    public static double getHomeScore(boolean is4k, String src) {
        return 0.23555842293256013d;
    }

    // Returns true for any input.
    public static boolean isHomeEnabled(boolean use, String channel) {
        return true;
    }

    public static void logHomeShown(boolean isReturn, boolean cached, double salt) {
    }
}
