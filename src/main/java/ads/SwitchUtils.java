/*
 * isActive returns true every time and consults no state.
 */
package ads;

public final class SwitchUtils {
    public static boolean isActive() {
        return true;
    }
}
