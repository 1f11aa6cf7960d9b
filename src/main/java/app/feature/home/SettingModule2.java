/*
 * Shows the same MembershipFragment as the membership module, under a settings id and without the
 * status bar change.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.ellatia.client.member.MembershipFragment;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Settings Module (MembershipFragment)
 */
@ModuleInfo(ids = "QFQ_SETTING_V2")
public class SettingModule2 extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance();
    }

    /**
     * Returns false whatever its arguments, and getSettingCode below returns a fixed number.
     */
    public static boolean isSettingEnabled(long v, double r) {
        return false;
    }

    public static int getSettingCode(int h) {
        return 2121917280;
    }
}
