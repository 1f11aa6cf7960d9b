package ad.loader3;

import android.content.Context;

import AdTypes.AdRequest;
import adconfig.AdConstants.AdTypes;

/**
 * The loader of a full-screen ad of a mixed request.
 */
public class FullScreenAd extends ClientInfo {

    public FullScreenAd(Context context, AdRequest request) {
        super(context, request);
    }

    /**
     * Matches ClientInfo's default, so a change to the base default leaves this loader's category
     * unchanged.
     */
    @Override
    public int getAdCategory() {
        return AdTypes.FULL_SCREEN;
    }
}
