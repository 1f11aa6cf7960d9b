/*
 * Two count constants, one and two, matching their names.
 */
package app.constants3;

public class CountFlags {
    public static final int COUNT_1 = 1;
    public static final int COUNT_2 = 2;
}
