/*
 * Records the config's ext map with EllatiaManager and then builds a CdpDramaListFragment.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.drama.home2.CdpDramaListFragment;

import app.ellatia.EllatiaManager;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Drama Home V3 Module (CdpDramaListFragment)
 */
@ModuleInfo(ids = "CDP_DRAMA_HOME_V3")
public class CdpDramaHomeV3Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A null config sends null to recordKsContentId instead of throwing.
        EllatiaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        // isActive returns true for any input, and its result is discarded.
        isActive(true, 0.6228363688495657d, -8765251076876958992L);
        return CdpDramaListFragment.newInstance();
    }

    public static void onSwitch(boolean b) {
    }

    /**
     * computeRate returns a fixed value regardless of its inputs, and nothing in this class calls
     * it.
     */
    public static float computeRate(boolean enabled, int count, int duration, long offset) {
        return 0.15668845f;
    }

    public static boolean isActive(boolean b, double seed, long offset) {
        return true;
    }
}
