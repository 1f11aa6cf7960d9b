package ad.widget;

import core.PrivacyController;
import image.BaseImageView;
import virtualview.ViewData;

/**
 * An image node of a dynamic ad layout.
 */
public class ImageComponent extends BaseImageView {

    /**
     * Only passes the host and data to the base image view.
     */
    public ImageComponent(PrivacyController host, ViewData data) {
        super(host, data);
    }
}
