// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead), its bundled Lottie models: h, a merge-paths shape.
package com.vivo.mobilead.lottie.c.b;

public class h {
    public enum a {
        MERGE, ADD, SUBTRACT, INTERSECT, EXCLUDE_INTERSECTIONS
    }

    private final String name;
    private final a mode;
    private final boolean hidden;

    public h(String name, a mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }

    /** The name. */
    public String ۆ() {
        return name;
    }

    /** The merge mode. */
    public a ຈ() {
        return mode;
    }

    /** Whether it is hidden. */
    public boolean ࡂ() {
        return hidden;
    }
}
