package ad.widget;

import android.graphics.Bitmap;

import core.PrivacyController;
import virtualview.ViewData;

/**
 * An image node whose image the ad view may set in code when the layout gives none (src).
 */
public class ImageSetter extends ImageComponent {

    public ImageSetter(PrivacyController host, ViewData data) {
        super(host, data);
    }

    /**
     * The image address the layout gave, or null.
     */
    public String getSrc() {
        // src is inherited; null means the layout gave no image address.
        return src;
    }

    /**
     * Shows the bitmap; refresh also lays the view out again.
     */
    public void setImage(Bitmap bitmap, boolean refresh) {
        setBitmap(bitmap);
        if (refresh) {
            // Layout is requested only when refresh is set; otherwise the view keeps its current
            // size.
            imageView.requestLayout();
        }
    }
}
