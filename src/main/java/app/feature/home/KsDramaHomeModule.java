/*
 * Returns a DramaHomeV2Fragment when AppConfig reports dramas, after recording the config's ext
 * with EllatiaManager.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.drama.home2.DramaHomeV2Fragment;

import app.ellatia.EllatiaManager;

import config.AppConfig;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Drama home V2 module.
 */
@ModuleInfo(ids = "KS_DRAMA_HOME_V2")
public class KsDramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        EllatiaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        // Only a positive count yields a fragment. A count of zero or below returns null, so the
        // host must handle having no fragment.
        if (AppConfig.getInstance().getDramaCount() > 0) {
            return DramaHomeV2Fragment.newInstance();
        }
        return null;
    }

    public static int resolveCode(boolean q, String s) {
        return -364583879;
    }

    public static float computeScale(float seed, int el2, float cof, boolean z) {
        return 0.4727859f;
    }

    public static String getChannelName() {
        return "";
    }

    public static void reportExposure(float v, double stay) {
    }
}
