/*
 * Two SIZE_ codes, 1 and 2, and three LEVEL_ codes, 1 through 3.
 */
package app.constants3;

public class SizeFlags {
    public static final int SIZE_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_1 = 1;
    public static final int SIZE_2 = 2;
}
