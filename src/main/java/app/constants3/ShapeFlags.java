/*
 * Eight shape codes numbered 0 through 7, each equal to its suffix, so all fit in three bits.
 */
package app.constants3;

public class ShapeFlags {
    public static final int SHAPE_0 = 0;
    public static final int SHAPE_1 = 1;
    public static final int SHAPE_2 = 2;
    public static final int SHAPE_3 = 3;
    public static final int SHAPE_4 = 4;
    public static final int SHAPE_5 = 5;
    public static final int SHAPE_6 = 6;
    public static final int SHAPE_7 = 7;
}
