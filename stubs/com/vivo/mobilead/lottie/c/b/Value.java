// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead), its bundled Lottie models: an animatable value; it hands out the animation kept for it.
package com.vivo.mobilead.lottie.c.b;

public class Value {
    private final Object animation;

    public Value(Object animation) {
        this.animation = animation;
    }

    /** The animation of this value (of the type the caller keeps). */
    @SuppressWarnings("unchecked")
    public <T> T a() {
        return (T) animation;
    }
}
