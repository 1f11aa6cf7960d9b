package ads2;

/**
 * Holder of the hidden strings' decoder.
 */
public final class StringCodec {

    private StringCodec() {
    }

    /**
     * Byte-array decoder of the hidden strings. Their bytes are gone, so it decodes nothing and
     * returns the empty string.
     */
    public static final class Decoder {

        private Decoder() {
        }

        /**
         * @param data encrypted string data
         * @param key  decrypt key
         * @return the empty string
         */
        public static String decode(byte[] data, byte[] key) {
            // Both arrays are ignored, null included, so the result never depends on the input.
            return "";
        }
    }
}
