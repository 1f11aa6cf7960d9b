package cutout;

import android.app.Activity;
import android.view.Window;

import ad.display.Insets;
import ad.display.InsetsListener;
import app.reflect.StatusBarUtils;

/**
 * Base of the per-vendor notch probes in app/notch: each probe says whether the window has a
 * cutout and how tall it is; the window modes below tell the listener what was found.
 */
public abstract class CutoutAdapter {

    public abstract boolean hasCutout(Window window);

    public abstract int getCutoutHeight(Window window);

    /** Full screen that keeps clear of the status bar. */
    public void setupCutout(Activity activity, InsetsListener insetsListener) {
        // setupCutout, applyCutoutMode and setupCutoutFallback take the same steps here, so only a
        // subclass override tells them apart.
        StatusBarUtils.setFullScreen(activity.getWindow(), false);
        notifyInsets(activity, insetsListener);
    }

    /** Full screen into the cutout area (portrait). */
    public void applyCutoutMode(Activity activity, InsetsListener insetsListener) {
        StatusBarUtils.setFullScreen(activity.getWindow(), false);
        notifyInsets(activity, insetsListener);
    }

    /** Full screen into the cutout area (landscape). */
    public void setupCutoutFallback(Activity activity, InsetsListener insetsListener) {
        StatusBarUtils.setFullScreen(activity.getWindow(), false);
        notifyInsets(activity, insetsListener);
    }

    /** Back to a transparent status bar drawn over by the content. */
    public void restoreCutout(Activity activity, InsetsListener insetsListener) {
        // Restoring does not call notifyInsets; the listener goes to setTransparentStatusBar
        // instead.
        StatusBarUtils.hideStatusBar(activity.getWindow());
        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), insetsListener);
    }

    /**
     * The activity must have a window, because both probes read it.
     */
    public void notifyInsets(Activity activity, InsetsListener insetsListener) {
        // With no listener, no probe runs at all.
        if (insetsListener != null) {
            Insets insets = new Insets();
            // The height is passed even when there is no cutout; the enabled flag tells the
            // listener whether to use it.
            insets.setMargin(getCutoutHeight(activity.getWindow()));
            insets.setEnabled(hasCutout(activity.getWindow()));
            insetsListener.onResult(insets);
        }
    }
}
