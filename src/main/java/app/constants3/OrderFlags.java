/*
 * Two ordering codes, one and two, each equal to its suffix.
 */
package app.constants3;

public class OrderFlags {
    public static final int ORDER_1 = 1;
    public static final int ORDER_2 = 2;
}
