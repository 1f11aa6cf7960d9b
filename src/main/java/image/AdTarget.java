package image;

import ad.EmptyImageCallback;

/**
 * An image request's callback that hears a load that found nothing as onLoadFailed; the other
 * results are ignored unless overridden.
 */
public class AdTarget extends EmptyImageCallback {

    @Override
    public void onEmpty() {
        // So a load that found nothing ends in onLoadFailed.
        onLoadFailed();
    }

    public void onLoadFailed() {
    }
}
