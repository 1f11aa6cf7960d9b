package app.slider;

import com.zk.adengine.lk_view.BaseElement;

import animation.fling.AnimationHost;

/**
 * A slider control of a scene: read from its XML element, shown or hidden with its group.
 */
public class Slider extends BaseElement {
    private boolean visible = true;

    public Slider(AnimationHost engine) {
        super(engine);
    }

    /** "true" shows the slider, "false" hides it, "toggle" flips it. */
    public void setVisibleState(String value) {
        if (value.equals("true")) {
            visible = true;
        } else if (value.equals("false")) {
            visible = false;
        } else if (value.equals("toggle")) {
            visible = !visible;
        }
    }
}
