/*
 * Two state codes, zero and one, each matching its suffix.
 */
package app.constants3;

public class ToggleFlags {
    public static final int STATE_1 = 1;
    public static final int STATE_0 = 0;
}
