/*
 * flagI always returns false, and textI returns a constant string.
 */
package ads2;

public final class ValueHelperI {
    public static boolean flagI() {
        return false;
    }

    public static String textI(boolean flag, float factor, long stamp) {
        return "";
    }
}
