/*
 * Keeps one StringFogImpl for the life of the class. decrypt passes the data and key bytes
 * straight to it and returns the resulting String.
 */
package app.withdraw;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * 用来解密字符串的类
 */
public final class ObfuscatedStrings {
    /**
     * Shared, so each call reuses the same decryptor.
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }

    public static void junkMethod(float ratio) {}
    public static float junkFloat(long a, int b, long c, int d) { return 0.19652367f; }
    public static String junkString(String prefix, int length) { return ""; }
    public static double junkDouble(String a, String b) { return 0.49718811731751633; }
    public static float junkRatio(double a, double b) { return 0.71452963f; }
}
