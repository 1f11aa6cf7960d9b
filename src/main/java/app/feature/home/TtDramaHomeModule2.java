/*
 * Records the config's ext with EllatiaManager and then returns a new CsjDramaListFragment.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.drama.home2.CsjDramaListFragment;

import app.ellatia.EllatiaManager;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Drama home V3 module.
 */
@ModuleInfo(ids = "TT_DRAMA_HOME_V3")
public class TtDramaHomeModule2 extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A null config records a null ext instead of throwing.
        EllatiaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        // The result is discarded.
        getSourceTag();
        return CsjDramaListFragment.newInstance();
    }

    public static String getSourceTag() {
        // Returns fixed string
        return "";
    }

    /**
     * Returns a fixed value and is not called here.
     */
    public static long getDelayMillis() {
        return 4868903093318490789L;
    }
}
