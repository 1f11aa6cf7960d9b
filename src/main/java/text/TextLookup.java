package text;

/**
 * The callback that a result screen answers with the id of its result; also reads the hidden
 * strings, whose bytes are gone, as the empty string.
 */
public interface TextLookup {

    void onResult(String result);

    /**
     * @param data encrypted string data
     * @param key  decrypt key
     * @return the empty string
     */
    static String lookup(byte[] data, byte[] key) {
        // Both arguments are ignored, null included, and the empty string is always returned.
        return "";
    }
}
