package ad.loader3;

import android.content.Context;

import AdTypes.AdRequest;
import adconfig.AdConstants.AdTypes;

/**
 * The loader of a interstitial ad of a mixed request.
 */
public class InterstitialAd extends ClientInfo {

    public InterstitialAd(Context context, AdRequest request) {
        super(context, request);
    }

    /**
     * Under this category the pool records this loader's ready and failed results.
     */
    @Override
    public int getAdCategory() {
        return AdTypes.INTERSTITIAL;
    }
}
