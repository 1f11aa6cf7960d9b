package accountfog;

/**
 * Byte-array decoder of the account screens' hidden strings. Their bytes are gone, so it decodes
 * nothing and returns the empty string.
 */
public final class AccountStrings {

    private AccountStrings() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        // data and key are never read, so every call returns the same value.
        return "";
    }
}
