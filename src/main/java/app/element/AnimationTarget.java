package app.element;

import animation.fling.AnimationHost;

/**
 * An element of a scene that animations move, turn, fade and show or hide.
 */
public interface AnimationTarget {
    AnimationHost getEngineUtil();

    String getName();

    void notifyChildren(String property);

    void play();

    void stop();

    void setVisibleState(String value);

    void setActive(float active);

    void setVisibility(float visibility);

    void setExtraAlpha(float alpha);

    void setExtraRotation(float rotation);

    void setExtraRotationX(float rotation);

    void setExtraRotationY(float rotation);

    void setExtraPosition(float x, float y);

    void setPivot(float pivotX, float pivotY);

    void setOffset(float x, float y);
}
