/*
 * Chooses which content-page fragment to show from the inherited config's ext map. It reads a
 * numeric id and an optional page type, and returns null when no usable id is found. It picks
 * KsFeedPageShowFragment when the page type equals a decrypted constant, and
 * KsContentPageShowFragment otherwise.
 */
package app.redpacket.fragment;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;

import java.util.Map;

import sdk.util.StringDecryptor;

import vch.qqf.common.module.QfqFragmentModule;

public class ContentPageShowModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {

        Map ext = config.getExt();

        computeRatio(0.31890391252500583, 0.4132008338658385, "", -2427234061553508268L);

        String pageType = null;


        long id = 0;

        // A missing key, null value or non-numeric text lands in the empty catch and leaves id at
        // 0. The page type then stays null, so it cannot match the String.equals check below.
        try {
            id = Long.parseLong(ext.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString());

            computeRatio(0.4012176824608048, 0.004386253760207071, "", 3693322519379209354L);

            if (ext.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                pageType = ext.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
            } else {
                pageType = "";
            }
        } catch (Exception e) {
        }

        // Zero doubles as "not found", so a configured id of exactly 0 also yields no fragment.
        if (id == 0) {
            return null;
        }

        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(pageType)) {
            return KsFeedPageShowFragment.newInstance(id);
        }

        return KsContentPageShowFragment.newInstance(id);
    }

    public static float scaleFactor(String label, float factor) {
        return 0.25020295F;
    }

    public static float computeRatio(double first, double second, String label, long id) {
        return 0.54374754F;
    }

    public static long combineIds(int first, int second) {
        return -1000080198515295377L;
    }
}
