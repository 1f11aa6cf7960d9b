/*
 * Hands out java.util.Base64's basic encoder and decoder: they add no line breaks, and decoding
 * rejects characters outside the alphabet.
 */
package app.util3;

import java.util.Base64;

/**
 * The standard Base64 encoder and decoder.
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    public static Base64.Decoder decoder() {
        return Base64.getDecoder();
    }

    public static Base64.Encoder encoder() {
        return Base64.getEncoder();
    }
}
