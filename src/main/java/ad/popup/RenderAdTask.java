/*
 * Shows material loaded for a popup. When run, it reads the view's current PopupDialog and ad
 * through PopupAdView's static accessors and shows the image with the view's click, touch and
 * exposure listeners; it does nothing if the popup is gone.
 */
package ad.popup;

import com.vivo.ad.model.b;

import task.TimerListener;

import java.io.File;

import window.PopupDialog;

public class RenderAdTask extends TimerListener {
    public final byte[] bytes;
    public final ImageDownloadCallback callback;
    public final File file;

    public RenderAdTask(ImageDownloadCallback callback, byte[] bytes, File file) {
        this.callback = callback;
        this.bytes = bytes;
        this.file = file;
    }

    @Override
    public void safeRun() {
        PopupDialog dialog = PopupAdView.getPopupWindow(callback.popup);
        // The popup is nulled by teardown (onReset/close) before the download may finish.
        if (dialog == null) {
            return;
        }
        // The ad is read when the task runs, so it is whichever ad the view holds at that moment.
        b ad = PopupAdView.getCurrentAd(callback.popup);
        ImageDownloadCallback cb = callback;
        dialog.showImage(ad, cb.bitmap, bytes, file, PopupAdView.getClickListener(cb.popup), PopupAdView.getTouchListener(callback.popup), PopupAdView.getExposureListener(callback.popup));
    }
}
