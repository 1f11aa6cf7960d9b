/*
 * Builds a DramaCsjFragment for the id found under examinePageramaID in the module config's ext
 * map.
 */
package app.feature.home;

import androidx.fragment.app.Fragment;

import app.ui.drama.DramaCsjFragment;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Drama verify module (Csj source).
 */
@ModuleInfo(ids = "VERIFY_DRAMA_4_CSJ")
public class CsjVerifyDramaModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // getConfig() must be non-null here. A null ext or an absent key gives null, which is
        // passed on as an empty string.
        Object examinePageramaID = getConfig().getExt() != null ?
                getConfig().getExt().get("examinePageramaID") : null;
        getFactor(5058256958573091127L, 0.9844356f);
        // A non-string id is turned into text, so the number 42 becomes "42".
        return DramaCsjFragment.newInstance(examinePageramaID == null ? "" : String.valueOf(examinePageramaID));
    }

    public static float getFactor(long t, float random) {
        return 0.20305783f;
    }
}
