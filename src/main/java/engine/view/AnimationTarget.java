package engine.view;

import animation.fling.AnimationHost;

/**
 * An element whose size an animation sets.
 */
public interface AnimationTarget {
    AnimationHost getEngineUtil();

    /**
     * Takes floats, so fractional sizes from an animation reach the element unrounded.
     */
    void setSize(float width, float height);
}
