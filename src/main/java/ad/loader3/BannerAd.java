package ad.loader3;

import android.content.Context;

import AdTypes.AdRequest;
import adconfig.AdConstants.AdTypes;

/**
 * The loader of a banner ad of a mixed request.
 */
public class BannerAd extends ClientInfo {

    public BannerAd(Context context, AdRequest request) {
        super(context, request);
    }

    /**
     * The pool hears this loader's ready and failed results under this category.
     */
    @Override
    public int getAdCategory() {
        return AdTypes.BANNER;
    }
}
