package app.button;

import com.zk.adengine.lk_view.BaseElement;

import animation.fling.AnimationHost;
import app.wipe.ElementGroup;

/**
 * A button control of a scene: read from its XML element; its place follows the group it is in.
 */
public class Button2 extends BaseElement {
    private ElementGroup parent;
    private float left;
    private float top;

    public Button2(AnimationHost engine) {
        super(engine);
    }

    /** Puts the button into the group, which then tells it when its position changes. */
    public void setParent(ElementGroup parent) {
        // The field is set before registering, so a position call made from addButton already
        // finds the group.
        this.parent = parent;
        parent.addButton(this);
    }

    /** Takes the group's position again: the button stands at the group's x and y. */
    public void onPositionChanged() {
        // Before setParent there is no group, and the stored position stays as it was (0, 0 at
        // first).
        if (parent != null) {
            left = parent.getX();
            top = parent.getY();
        }
    }
}
