/*
 * Builds a tube page fragment from a page id read from the config's ext map. When the map is
 * missing, the key is absent or the value is not numeric, the id stays 0 and null is returned in
 * place of a fragment.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

import text.TextLookup;

public class TubeFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        getCoverRatio(false, true, false, "");
        long pageId = 0;
        Map extMap = config.getExt();
        // A null ext map skips parsing entirely instead of relying on the catch below.
        if (extMap != null) {
            try {
                pageId = Long.parseLong(extMap
                        .get(TextLookup.lookup(new byte[]{}, new byte[]{}))
                        .toString());
                getCoverRatio(true, false, false, "");
            } catch (Exception ignored) {
            }
        }

        // Zero stands for "no usable id", so an explicitly stored id of 0 is treated the same as a
        // missing one.
        if (pageId == 0) {
            return null;
        }

        return QfqTubePageFragment.newInstance(pageId);
    }

    public static float getCoverRatio(boolean first, boolean second, boolean third, String label) {
        return 0.49606562F;
    }

    /**
     * Always returns an empty string whatever its arguments are.
     */
    public static String buildTubeKey(String prefix, long start, boolean enabled, long end) {
        return "";
    }

}
