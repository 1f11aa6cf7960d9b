/*
 * Two version codes, one and two, each equal to its suffix.
 */
package app.constants3;

public class VersionFlags {
    public static final int VERSION_1 = 1;
    public static final int VERSION_2 = 2;
}
