// Stand-in for the zk ad render engine (com.zk.adengine): ImageNumberElement, a number drawn with digit images.
package com.zk.adengine.lk_view;

public class ImageNumberElement extends BaseElement {
    public ImageNumberElement(Object engine) {
        super(engine);
    }
}
