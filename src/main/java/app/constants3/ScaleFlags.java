/*
 * Scale factors 1, 2, 4 and 8, each double the previous.
 */
package app.constants3;

public class ScaleFlags {
    public static final int SCALE_1 = 1;
    public static final int SCALE_4 = 4;
    public static final int SCALE_8 = 8;
    public static final int SCALE_2 = 2;
}
