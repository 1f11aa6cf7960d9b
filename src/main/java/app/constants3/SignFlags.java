/*
 * Two negative sentinels, -2 and -1, named by their values.
 */
package app.constants3;

public class SignFlags {
    public static final int MINUS_TWO = -2;
    public static final int MINUS_ONE = -1;
}
