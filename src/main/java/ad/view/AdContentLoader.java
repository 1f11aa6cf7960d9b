/*
 * Contract for loading ad content data with a callback, toggling autoplay, exposing the session
 * and releasing the loader.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;

public interface AdContentLoader extends BaseCallback {
    void setAutoPlay(boolean autoPlay);

    void release();

    AdSession getSession();

    /**
     * Loads the ad.
     */
    void load(Context context, AdContentData adContentData, AdLoadCallback callback, boolean refresh);
}
