package app.build2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * Byte-array string decoder delegating to the core fog implementation.
 */
public final class ByteStringDecoder {
    /**
     * One shared instance serves every call to decrypt.
     */
    private static final StringFogImpl stringFog = new StringFogImpl();

    /**
     * @param data encrypted string data
     * @param key  decrypt key
     * @return decrypted string
     */
    public static String decrypt(byte[] data, byte[] key) {
        // Both arrays go straight to the shared StringFog instance, and no checking happens here.
        return stringFog.decrypt(data, key);
    }

    /**
     * These helpers ignore their arguments and always return fixed values.
     */
    public static double measure(String s, int lim) {
        return 0.07647964673778007;
    }

    public static String label(long en) {
        return "ilsnjvmu";
    }

    public static int code(boolean en) {
        return -392604286;
    }

    public static long seed(double a, boolean zho, int c, double ta) {
        return 6296936755289099145L;
    }
}
