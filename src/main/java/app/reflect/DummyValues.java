/*
 * Static helpers that ignore every argument and return fixed constants, or "" from the String
 * methods. Their results never depend on their input, and none of them has side effects.
 */
package app.reflect;

public final class DummyValues {
    public static float dummyFloat(int seed) {
        return 0.055158436f;
    }

    public static double dummyDouble(boolean p0, long p1, double p2) {
        return 0.6785336566969461;
    }

    public static String dummyString(boolean val) {
        return "";
    }

    public static String dummyStringWithArgs(String a, boolean b, long c, int d) {
        return "";
    }

    public static double dummyRatio(int i, long j, String s, float f) {
        return 0.3944075952844762;
    }
}
