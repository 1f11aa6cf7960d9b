// Stand-in for the zk ad render engine (com.zk.adengine): FrameElement, a frame-by-frame image of a scene.
package com.zk.adengine.lk_view;

import org.xmlpull.v1.XmlPullParser;

public class FrameElement extends BaseElement {
    public FrameElement(Object engine) {
        super(engine);
    }

    public boolean parseFrame(XmlPullParser parser, String tagName) {
        return parseElement(parser, tagName);
    }
}
