/*
 * getSeed gives a fixed number, and isFlagSet answers false for every flag.
 */
package sdk.service;

public final class FlagUtil {

    public static long getSeed() {

        return 929663071863065393L;
    }

    public static boolean isFlagSet(int flag) {

        return false;
    }
}
