/*
 * Records the config's ext with EllatiaManager and opens HistoryFragment with the ALL type and the
 * DRAMA_CSJ source type. The other static helpers return fixed values or do nothing, and
 * createFragment calls none of them.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.drama.follow.HistoryFragment;
import app.drama.source.SourceTypes;

import app.ellatia.EllatiaManager;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Drama Follow Module (V3, Csj source)
 */
@ModuleInfo(ids = "DRAMA_FOLLOW_V3_4_CSJ")
public class DramaFollowCsjModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A null config records a null ext instead of throwing.
        EllatiaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        // The first argument is the ALL type and the second the DRAMA_CSJ type, each taken from
        // SourceTypeEnum.getType().
        return HistoryFragment.newInstance(SourceTypes.SourceTypeEnum.ALL.getType(), SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType());
    }

    /**
     * Returns false for any input.
     */
    public static boolean isEnabledFor(double rate, int jitter) {
        return false;
    }

    /**
     * Empty body.
     */
    public static void logExposure(double ratio, long delayMs, float key, double baseRatio) {
    }

    public static float computeOffset(float v) {
        return 0.4597273f;
    }

    public static int getRetryCount(boolean focused) {
        return -644509546;
    }

    public static float computeRatio(double cof, String key) {
        return 0.33468002f;
    }
}
