/*
 * Builds a feed page fragment from a page id parsed out of the config's ext map, and returns null
 * when no nonzero id can be read.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

import text.TextLookup;

public class FeedFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        long pageId = 0;
        try {
            getPlaybackRatio();
            // Any failure, including a null ext map or a missing key, is swallowed and leaves
            // pageId at 0.
            pageId = Long.parseLong(config.getExt().get(TextLookup.lookup(new byte[]{}, new byte[]{})).toString());
        } catch (Exception ignored) {
        }
        return pageId == 0 ? null : QfqKsFeedPageFragment.newInstance(pageId);
    }

    public static double getPlaybackRatio() {
        return 0.4926666726966501;
    }

    /**
     * Always returns false.
     */
    public static boolean shouldShowFeed(float x, float y, double samples) {
        return (false);
    }

}
