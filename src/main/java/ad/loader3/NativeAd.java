package ad.loader3;

import android.content.Context;

import AdTypes.AdRequest;
import adconfig.AdConstants.AdTypes;

/**
 * The loader of a native ad of a mixed request.
 */
public class NativeAd extends ClientInfo {

    public NativeAd(Context context, AdRequest request) {
        super(context, request);
    }

    /**
     * The pool's onReady and onFailed receive this category for this loader.
     */
    @Override
    public int getAdCategory() {
        return AdTypes.NATIVE;
    }
}
