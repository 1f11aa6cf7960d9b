/*
 * Static methods that ignore their arguments and return fixed constants, an empty string, or
 * nothing; none of them reads or changes any state.
 */
package app.jsbridge;

public final class StubFunctions {
    public static String placeholderText(String text, double value) { return ""; }
    public static void placeholderVoidA(float value, long count) {}
    public static int placeholderIntA(boolean flag, String text, String label, long count) { return -846610745; }
    public static long placeholderLongA() { return -2186528685172858787L; }
    public static double placeholderDoubleA(long count, float a, float b, float c) { return 0.6715017468843135; }
}
