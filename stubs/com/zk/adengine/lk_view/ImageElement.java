// Stand-in for the zk ad render engine (com.zk.adengine): ImageElement, an image of a scene.
package com.zk.adengine.lk_view;

import org.xmlpull.v1.XmlPullParser;

public class ImageElement extends BaseElement {
    public ImageElement(Object engine) {
        super(engine);
    }

    public boolean parseImage(XmlPullParser parser, String tagName) {
        return parseElement(parser, tagName);
    }

    public String getSrc() {
        return attributes.get("src");
    }

    public String getXfermode() {
        return attributes.get("xfermode");
    }
}
