/*
 * Module registered under CDP_DRAMA_HOME_V2 whose createFragment returns
 * CdpSecondaryDramaFragment.newInstance(), with no config or state checks.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.drama.home2.CdpSecondaryDramaFragment;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = "CDP_DRAMA_HOME_V2")
public class CdpDramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CdpSecondaryDramaFragment.newInstance();
    }
}
