/*
 * Picks the red-packet fragment to show. Unless the configured type matches a decrypted constant,
 * an account whose name differs from another decrypted constant gets CsjShowFragment at once.
 * Otherwise it reads an id and an optional page type from the config ext map, returns null without
 * a usable id, and chooses the feed or content fragment by page type.
 */
package app.redpacket.fragment;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;

import java.util.Map;

import api.AccountManager;

import sdk.util.StringDecryptor;

import vch.qqf.common.module.QfqFragmentModule;

public class RedPacketShowModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {

        // The type comparison ignores case, but the name comparison below uses plain equals, so it
        // is case-sensitive.
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(AccountManager.getConfig().getType())) {
            String expectedName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            getRetryDelay();

            if (!expectedName.equals(AccountManager.getInstance().getAccount().getName())) {

                computeWeight("", -356966352, false, 0.19822301717995694);

                return CsjShowFragment.newInstance();
            }
        }

        Map ext = config.getExt();


        String pageType = null;
        long id = 0;


        try {

            computeWeight("", -1486249210, true, 0.7480048278034803);

            // A missing key, null value or non-numeric text ends in the empty catch with id still
            // 0. If the parse fails, pageType stays null and cannot equal the decrypted constant
            // at the feed check.
            id = Long.parseLong(ext.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString());

            if (ext.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                pageType = ext.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
            } else {
                pageType = "";
            }
        } catch (Exception e) {
        }
        if (id == 0) {
            return null;
        }

        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(pageType)) {
            return KsFeedPageShowFragment.newInstance(id);
        }

        return KsContentPageShowFragment.newInstance(id);
    }

    public static float getRetryDelay() {
        return 0.16144073F;
    }

    public static String describeState(int state, boolean enabled, double ratio) {
        return "";
    }

    public static float computeWeight(String label, int count, boolean enabled, double ratio) {
        return 0.39433312F;
    }
}
