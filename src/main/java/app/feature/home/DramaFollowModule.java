/*
 * Module for DRAMA_FOLLOW_V3_4_CDP that, before building its HistoryFragment, passes the config's
 * ext (or null when there is no config) to EllatiaManager.recordKsContentId. The fragment is
 * created with the ALL and DRAMA_CDP source types.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.drama.follow.HistoryFragment;
import app.drama.source.SourceTypes;

import app.ellatia.EllatiaManager;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = "DRAMA_FOLLOW_V3_4_CDP")
public class DramaFollowModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        EllatiaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        return HistoryFragment.newInstance(SourceTypes.SourceTypeEnum.ALL.getType(), SourceTypes.SourceTypeEnum.DRAMA_CDP.getType());
    }
}
