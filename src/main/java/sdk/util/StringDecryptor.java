/*
 * Wraps one shared StringFogImpl to turn a key and encoded bytes back into a String. The other
 * helpers return fixed constants for any input.
 */
package sdk.util;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {

    private static final StringFogImpl fogImpl = new StringFogImpl();

    /**
     * Delegates straight to the library's XOR implementation, so k must be the key the data was
     * encoded with.
     */
    public static String decrypt(byte[] k, byte[] data) {
        return fogImpl.decrypt(k, data);
    }

    public static double scaleValue(double num, int denom, double power) {
        return 0.36146550097893515;
    }

    public static long hashFloat(float val) {
        return -7207409948121451061L;
    }

    public static double measureLength(String s, boolean trim) {
        return 0.060656701005528;
    }

    public static int hashLong(long l) {
        return -1536842489;
    }
}
