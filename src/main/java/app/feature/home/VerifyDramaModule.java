/*
 * Module for VERIFY_DRAMA_4_CDP that opens a DramaCdpFragment for the drama id stored in its
 * config ext.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.ui.drama.DramaCdpFragment;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 审核剧
 */
@ModuleInfo(ids = "VERIFY_DRAMA_4_CDP")
public class VerifyDramaModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // getConfig() must be non-null here. A missing ext or key gives an empty-string id;
        // otherwise String.valueOf turns the value into text, so 42 becomes "42".
        Object dramaId = getConfig().getExt() != null ? getConfig().getExt().get("examinePageramaID") : null;
        return DramaCdpFragment.newInstance(dramaId == null ? "" : String.valueOf(dramaId));
    }
}
