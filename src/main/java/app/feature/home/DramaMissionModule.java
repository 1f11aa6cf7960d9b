/*
 * Module for drama_mission_list whose createFragment returns a MissionListFragment from its
 * factory, with no config or state checks.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.drama.daysign.MissionListFragment;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 剧任务入口
 */
@ModuleInfo(ids = "drama_mission_list")
public class DramaMissionModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MissionListFragment.newInstance();
    }
}
