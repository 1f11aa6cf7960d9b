package codec;

/**
 * Byte-array decoder of the hidden strings. Their bytes are gone, so it decodes nothing and
 * returns the empty string.
 */
public final class StringCodec {

    private StringCodec() {
    }

    /**
     * @param data encrypted string data
     * @param key  decrypt key
     * @return the empty string
     */
    public static String decode(byte[] data, byte[] key) {
        // Returns the empty string for any data and key, even null.
        return "";
    }
}
