package app.util3;

/**
 * Holder of the hidden strings' decoder.
 */
public final class Crypto {

    private Crypto() {
    }

    /**
     * Byte-array decoder of the hidden strings. Their bytes are gone, so it decodes nothing and
     * returns the empty string.
     */
    public static final class Decoder {

        private Decoder() {
        }

        public static String decode(byte[] data, byte[] key) {
            // Both arguments are ignored, so null data or a null key still returns.
            return "";
        }
    }
}
