package adcommon;

import android.util.SparseArray;

import ad.loader3.ClientInfo;

/**
 * Ends the choice among the ads of a mixed request.
 */
public final class RewardAdLoader {

    private RewardAdLoader() {
    }

    /**
     * Lets go of every ad but the one of the chosen kind (all of them when none was chosen).
     */
    public static void notifyAds(Integer chosenType, SparseArray<ClientInfo> adsByType) {
        // A null map has nothing to release.
        if (adsByType == null) {
            return;
        }
        for (int i = 0; i < adsByType.size(); i++) {
            ClientInfo ad = adsByType.valueAt(i);
            // keyAt returns an int, so chosenType is unboxed and values are compared, not
            // references; the null test comes first so null is never unboxed.
            if (ad != null && (chosenType == null || adsByType.keyAt(i) != chosenType)) {
                ad.onReset();
            }
        }
    }
}
