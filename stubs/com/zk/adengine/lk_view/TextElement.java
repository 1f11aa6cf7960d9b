// Stand-in for the zk ad render engine (com.zk.adengine): TextElement, a text of a scene.
package com.zk.adengine.lk_view;

public class TextElement extends BaseElement {
    public TextElement(Object engine) {
        super(engine);
    }

    public String getText() {
        return attributes.get("text");
    }
}
