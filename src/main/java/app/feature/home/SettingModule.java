/*
 * Module registered under both the QFQ_SETTING and withDraw_setting ids; either id yields the same
 * UserSettingV1Fragment from its factory method.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.usercenter.setting.UserSettingV1Fragment;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = {"QFQ_SETTING", "withDraw_setting"})
public class SettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }
}
