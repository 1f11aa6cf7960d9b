/*
 * Abstract video listener that redeclares start, finish and state-change callbacks and adds one
 * for attaching VAST properties.
 */
package ad.view;

import com.iab.omid.library.huawei.adsession.media.VastProperties;

public abstract class VideoAdListener implements VideoEventListener {
    @Override
    public abstract void onStart();

    public abstract void attachVastProperties(VastProperties vastProperties);

    @Override
    public abstract void onFinish();

    @Override
    public abstract void onStateChanged(PlayerState state);
}
