/*
 * Receives the result of loading a popup's image material. When the file is saved, it posts a
 * RenderAdTask through ThreadHelper to show the file in the popup. The download-result callback
 * reports error 40219 to the popup's listener after the superclass runs.
 */
package ad.popup;

import android.graphics.Bitmap;

import java.io.File;

import util.ThreadHelper;
import app.image.ImageCacheAdapter;

import sdk.config.ImageDownloadResult;

import AdTypes.AdError2;

import notifier.AdErrorNotifier;

/**
 * 素材下载回调：下载完成后展示弹窗，失败时回调错误
 */
public class ImageDownloadCallback extends ImageCacheAdapter {
    /**
     * Bitmap passed on to the popup together with the file; showWithPosition creates this callback
     * only on its GIF path, where the bitmap is null.
     */
    public final Bitmap bitmap;
    public final PopupAdView popup;

    public ImageDownloadCallback(PopupAdView popup, Bitmap bitmap) {
        this.popup = popup;
        this.bitmap = bitmap;
    }

    @Override
    public void onDownloadResult(ImageDownloadResult result) {
        super.onDownloadResult(result);
        AdErrorNotifier.notifyError(PopupAdView.getAdListener(popup), new AdError2(40219, "没有广告素材，建议重试"));
    }

    @Override
    public void onFileSaved(String url, final byte[] bytes, final File file) {
        super.onFileSaved(url, bytes, file);
        ThreadHelper
                .getInstance()
                .post(new RenderAdTask(this, bytes, file));
    }
}
