/*
 * Records the config's ext with EllatiaManager and opens HistoryFragment with the ALL type and the
 * DRAMA_KS source type. The static helpers return fixed values or do nothing.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.drama.follow.HistoryFragment;
import app.drama.source.SourceTypes;

import app.ellatia.EllatiaManager;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Drama follow module (KS source).
 */
@ModuleInfo(ids = "DRAMA_FOLLOW_V3_4_KS")
public class DramaFollowKsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A null config records a null ext instead of throwing.
        EllatiaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        // getSpeed returns a fixed value here, and the result is discarded.
        getSpeed(5318680626781191842L);
        // Same as the CSJ follow module except for the second type, DRAMA_KS.
        return HistoryFragment.newInstance(SourceTypes.SourceTypeEnum.ALL.getType(), SourceTypes.SourceTypeEnum.DRAMA_KS.getType());
    }

    public static int getRank(String source, int count, boolean isTop, long timeout) {
        return 1120627300;
    }

    public static float getSpeed(long seed) {
        return 0.22981071f;
    }

    public static int computeIndex(double seed, double salt, int target, int current) {
        return -1396198551;
    }

    /**
     * Empty body.
     */
    public static void recordDuration(long duration, long label) {
    }
}
