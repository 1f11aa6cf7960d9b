package adcore;

import sdk.config.Material;

/**
 * Hears an AdPool: the material of an ad, the kind of ad it chose, or that no ad could be had.
 */
public interface AdLoadListener {

    void onError(int code, String msg);

    void onSuccess(Material material);

    /**
     * AdPool passes the AdTypes code of the chosen kind, never null.
     */
    void onSelected(Integer adType);
}
