/*
 * Chooses which page fragment to show from the module config's ext map. A numeric page id and an
 * entry-type string are read from that map. A nonzero id gives a feed fragment when the entry type
 * matches a looked-up string, and a content page fragment otherwise. A zero or unreadable id gives
 * null.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

import text.TextLookup;

public class ContentFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        scaleFor(false, 0.8943992F, "");
        KsBaseFragment fragment = null;
        long pageId = 0;

        Map extMap = config.getExt();
        String entryType = null;
        if (extMap != null) {
            try {
                // A missing key makes toString throw and a non-numeric value makes parsing throw;
                // in both cases pageId stays 0. So "12345" yields 12345, while "abc" yields 0.
                pageId = Long.parseLong(extMap
                        .get(TextLookup.lookup(new byte[]{}, new byte[]{}))
                        .toString());
                scaleFor(true, 0.71197337F, "");
            } catch (Exception e) {
                // 解析失败时 pageId 保持为 0
            }

            Object mapObj = extMap.get(TextLookup.lookup(new byte[]{}, new byte[]{}));
            // entryType is "" when the key is absent and null when there is no ext map, and
            // neither equals the looked-up string.
            entryType = mapObj != null ? mapObj.toString() : "";
        }

        scaleFor(false, 0.25812435F, "");

        if (pageId != 0) {
            if (TextLookup.lookup(new byte[]{}, new byte[]{}).equals(entryType)) {
                return QfqKsFeedPageFragment.newInstance(pageId);
            } else {
                return QfqKsContentPageFragment.newInstance(pageId);
            }
        }
        // fragment is never assigned, so this returns null.
        return fragment;
    }

    public static float scaleFor(boolean compact, float scale, String suffix) {
        return 0.8854525F;
    }

}
