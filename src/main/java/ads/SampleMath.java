/*
 * Static helpers returning constants; getRatio ignores both arguments and isEnabled returns true.
 */
package ads;

public final class SampleMath {

    public static float getRatio(long code, float weight) {
        return 0.3572836F;
    }

    public static boolean isEnabled() {
        return true;
    }
}
