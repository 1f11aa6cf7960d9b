// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead), its bundled Lottie models: i, a polystar shape.
package com.vivo.mobilead.lottie.c.b;

public class i {
    public enum a {
        STAR, POLYGON
    }

    private final String name;
    private final a type;
    private final boolean hidden;
    private final Value points;
    private final Value position;
    private final Value rotation;
    private final Value innerRadius;
    private final Value outerRadius;
    private final Value innerRoundness;
    private final Value outerRoundness;

    public i(String name, a type, boolean hidden, Value points, Value position, Value rotation, Value innerRadius,
            Value outerRadius, Value innerRoundness, Value outerRoundness) {
        this.name = name;
        this.type = type;
        this.hidden = hidden;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
    }

    /** The name. */
    public String ۆ() {
        return name;
    }

    /** The type. */
    public a ຈ() {
        return type;
    }

    /** Whether it is hidden. */
    public boolean ᣛ() {
        return hidden;
    }

    /** The points. */
    public Value ࡂ() {
        return points;
    }

    /** The position. */
    public Value ༀ() {
        return position;
    }

    /** The rotation. */
    public Value ɿ() {
        return rotation;
    }

    /** The inner radius. */
    public Value 㷞() {
        return innerRadius;
    }

    /** The outer radius. */
    public Value 㦽() {
        return outerRadius;
    }

    /** The inner roundness. */
    public Value 㯩() {
        return innerRoundness;
    }

    /** The outer roundness. */
    public Value Ӛ() {
        return outerRoundness;
    }
}
