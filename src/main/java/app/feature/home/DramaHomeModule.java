/*
 * Module for KS_DRAMA_HOME_V3 that passes the config ext, or null when there is no config, to
 * EllatiaManager.recordKsContentId before choosing a fragment.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.drama.home2.DramaHomeV3Fragment;

import app.ellatia.EllatiaManager;

import config.AppConfig;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = "KS_DRAMA_HOME_V3")
public class DramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        EllatiaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        // Only a positive AppConfig session count yields DramaHomeV3Fragment; otherwise the host
        // receives null and must cope with having no fragment.
        if (AppConfig.getInstance().getSessionCount() > 0) {
            return DramaHomeV3Fragment.newInstance();
        }
        return null;
    }
}
