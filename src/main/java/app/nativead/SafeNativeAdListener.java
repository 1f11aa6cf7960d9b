/*
 * Wraps another NativeAdListener so that any Throwable thrown from a callback is caught and logged
 * at info level instead of reaching the caller. Each of the four callbacks passes its argument
 * through unchanged.
 */
package app.nativead;

import java.util.List;

import app.adsdk.util.AdLogger;

import AdTypes.AdError2;

public class SafeNativeAdListener implements NativeAdListener {
    /**
     * Never null-checked: a null delegate makes each callback throw NullPointerException, which
     * the catch then logs like any other error.
     */
    private NativeAdListener mNativeAdListener;


  public   SafeNativeAdListener(NativeAdListener listener) {
        mNativeAdListener = listener;
    }

    @Override
    public void onADLoaded(List<NativeAdData> list) {
        try {
            mNativeAdListener.onADLoaded(list);
        } catch (Throwable e) {
            // Concatenating with "" turns a null message into the text "null" rather than failing
            // inside the handler.
            AdLogger.info("SafeNativeAdListener", "" + e.getMessage());
        }
    }


    @Override
    public void onAdStatusChanged(AdError2 adStatus) {
        try {
            mNativeAdListener.onAdStatusChanged(adStatus);
        } catch (Throwable e) {
            AdLogger.info("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    @Override
    public void onAdClicked(NativeAdData item) {
        try {
            mNativeAdListener.onAdClicked(item);
        } catch (Throwable e) {
            AdLogger.info("SafeNativeAdListener", "" + e.getMessage());
        }
    }

    @Override
    public void onAdShown(NativeAdData item) {
        try {
            mNativeAdListener.onAdShown(item);
        } catch (Throwable e) {
            AdLogger.info("SafeNativeAdListener", "" + e.getMessage());
        }
    }
}
