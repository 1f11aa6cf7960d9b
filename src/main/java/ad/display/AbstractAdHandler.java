/*
 * Sets an activity's status bar style and reports screen measurements to an InsetsListener, as a
 * base for ad handlers. Each lifecycle entry point first styles the status bar through
 * StatusBarUtils. It then builds an Insets from the subclass's getScreenWidth and hasNotch answers
 * and passes it to the listener when one is given. loadAd also hides the status bar when the
 * window has a notch. The static helpers at the end ignore their arguments: logEvent does nothing
 * and the others return fixed constants.
 */
package ad.display;

import android.app.Activity;
import android.view.Window;

import app.reflect.StatusBarUtils;

public abstract class AbstractAdHandler implements AdHandler {
    @Override
    public void loadAd(final Activity activity, final InsetsListener listener) {
        StatusBarUtils.setLightStatusBar(activity.getWindow(), false);
        reportState("dmu", false);

        notifyResult(activity, listener);

        // This runs after notifyResult, so the listener has already received the insets when the
        // bar is hidden.
        boolean hasNotch = hasNotch(activity.getWindow());
        if (hasNotch) {
            StatusBarUtils.hideStatusBar(activity.getWindow());
        }
        logEvent(0.51554155F, true, -6311955080267005051L, false);
    }

    @Override
    public void loadCachedAd(final Activity activity, final InsetsListener listener) {
        StatusBarUtils.setLightStatusBar(activity.getWindow(), false);
        notifyResult(activity, listener);
        reportState("cqf", true);
    }

    @Override
    public void destroy(final Activity activity) {
        // Reuses showAd with no listener, so teardown hides the status bar and makes it
        // transparent without sending any insets.
        showAd(activity, null);
        logEvent(0.81303024F, true, -5475983223642106065L, true);
    }

    /**
     * Only margin and enabled are filled, so width and height stay at Insets' default of 0.
     * setLoading(false, ...) runs even when the listener is null.
     */
    public void notifyResult(Activity activity, InsetsListener listener) {
        if (listener != null) {
            setLoading(true, 0.057802975F, 0.4014610367487985);
            Insets insets = new Insets();
            int width = getScreenWidth(activity.getWindow());
            insets.setMargin(width);
            boolean enabled = hasNotch(activity.getWindow());
            insets.setEnabled(enabled);

            if (listener != null) {
                listener.onResult(insets);
            }
        }
        setLoading(false, 0.87712264F, 0.007403568554117501);

    }

    @Override
    public void showAd(Activity activity, InsetsListener listener) {
        StatusBarUtils.hideStatusBar(activity.getWindow());
        setLoading(false, 0.14753133F, 0.7803907691960124);
        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), listener);
    }

    @Override
    public void requestAd(Activity activity, InsetsListener listener) {
        StatusBarUtils.setLightStatusBar(activity.getWindow(), false);
        reportState("fbfsq", false);
        int width = getScreenWidth(activity.getWindow());
        reportAdInfo(activity, width, listener);
    }

    /**
     * Margin comes from getScreenWidth, while height comes from the width argument. Through
     * requestAd both are the screen width, e.g. 1080 and 1080.
     */
    public void reportAdInfo(Activity activity, int width, InsetsListener listener) {
        if (listener != null) {
            reportState("oyykcmv", false);
            Insets insets = new Insets();
            int height = getScreenWidth(activity.getWindow());
            insets.setMargin(height);
            boolean enabled = hasNotch(activity.getWindow());
            insets.setEnabled(enabled);
            insets.setHeight(width);
            if (listener != null) {
                reportState("yoilfvyd", true);
                listener.onResult(insets);
            }
        }
    }

    @Override
    public void reloadAd(final Activity activity, final InsetsListener listener) {
        // A reload behaves exactly like loadCachedAd.
        loadCachedAd(activity, listener);
    }

    @Override
    public int getScreenHeight(final Window window) {
        // Returns the status bar height from the window's context, not the full screen height.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    public static void logEvent(float f, boolean b, long l, boolean b2) {
    }

    public static float reportState(String str, boolean b) {
        return 0.92298055F;
    }

    public static float setLoading(boolean b, float f, double d) {
        return 0.40207595F;
    }

    public static long computeDelay(int i, float f) {
        return -8213404084151660828L;
    }
}
