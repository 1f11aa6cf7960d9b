package app.adsdk.util;

import com.vivo.ad.model.AdModel;

/**
 * The click branches the server switches on for an ad (bits 1 and 2 of its detail's switch
 * flags); a click on such a branch counts as a click of the video area.
 */
public final class AdBranchUtil {

    private AdBranchUtil() {
    }

    public static boolean isAdSpecialA(AdModel ad) {
        return switchBit(ad, 1);
    }

    public static boolean isAdSpecialB(AdModel ad) {
        return switchBit(ad, 2);
    }

    /**
     * Index 0 is the lowest bit, so index 1 is value 2 and index 2 is value 4; flags 6 turn both
     * branches on. A null ad or detail gives false.
     */
    static boolean switchBit(AdModel ad, int index) {
        return ad != null && ad.getDetail() != null
                && PrefsHelper.getFlagBit(ad.getDetail().getSwitchFlags(), index) == 1;
    }
}
