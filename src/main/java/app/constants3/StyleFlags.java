/*
 * STYLE_ 0 to 3 are exclusive sequential codes, while STYLE_BIT_ 1, 2, 4 and 8 are powers of two
 * combinable with bitwise OR.
 */
package app.constants3;

public class StyleFlags {
    public static final int STYLE_2 = 2;
    public static final int STYLE_3 = 3;
    public static final int STYLE_BIT_1 = 1;
    public static final int STYLE_0 = 0;
    public static final int STYLE_BIT_4 = 4;
    public static final int STYLE_BIT_8 = 8;
    public static final int STYLE_BIT_2 = 2;
    public static final int STYLE_1 = 1;
}
