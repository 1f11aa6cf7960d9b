/*
 * Module for TT_DRAMA_HOME_V2 that returns CsjSecondaryDramaFragment.newInstance() each time the
 * host asks for its fragment.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.drama.home2.CsjSecondaryDramaFragment;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = "TT_DRAMA_HOME_V2")
public class TtDramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CsjSecondaryDramaFragment.newInstance();
    }
}
