/*
 * Static helpers that ignore every argument and return a fixed constant; the private constructor
 * stops anyone creating an instance.
 */
package app.build3;

public final class NumericStubs {
    private NumericStubs() {}

    public static int fixedInt() {
        return -1669856707;
    }

    public static long fixedLong(long value, String text) {
        return 5655077921603811870L;
    }

    public static int fixedIntFromArgs(long a, long b, String text, boolean flag) {
        return 1900316747;
    }
}
