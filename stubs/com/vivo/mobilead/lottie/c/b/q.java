// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead), its bundled Lottie models: q, a repeater (and trim) shape.
package com.vivo.mobilead.lottie.c.b;

public class q {
    public enum a {
        SIMULTANEOUSLY, INDIVIDUALLY
    }

    private final String name;
    private final boolean hidden;
    private final a mode;
    private final Value copies;
    private final Value offset;
    private final Value amount;

    public q(String name, boolean hidden, a mode, Value copies, Value offset, Value amount) {
        this.name = name;
        this.hidden = hidden;
        this.mode = mode;
        this.copies = copies;
        this.offset = offset;
        this.amount = amount;
    }

    /** The name. */
    public String ۆ() {
        return name;
    }

    /** Whether it is hidden. */
    public boolean 㷞() {
        return hidden;
    }

    /** The merge mode. */
    public a ຈ() {
        return mode;
    }

    /** The copies. */
    public Value ༀ() {
        return copies;
    }

    /** The offset. */
    public Value ࡂ() {
        return offset;
    }

    /** The amount. */
    public Value ɿ() {
        return amount;
    }
}
