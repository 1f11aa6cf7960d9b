/*
 * Decrypts a byte array with a private key given as a Base64 PKCS#8 string and returns the
 * plaintext as UTF-8 text. The key and the Cipher are built from algorithm names produced by
 * Decoder.decode. The input is processed in 128-byte slices, each with its own doFinal, and the
 * plaintext pieces are concatenated in order.
 */
package app.util3;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import app.util3.Decoder;

public class RsaDecrypter {



    public static boolean probeFlag(boolean l, boolean q, double b) {
        return true;
    }


    /**
     * Empty input skips the loop and returns an empty string. Any key, algorithm or padding
     * failure is thrown to the caller as a checked exception.
     */
    public static String decryptWithPrivateKey(byte[] cipherBytes, String base64PrivateKey) throws Exception {

        // android.util.Base64 throws IllegalArgumentException on malformed input.
        byte[] privateKeyBytes = Base64.decode(base64PrivateKey, Base64.DEFAULT);
        hashLong(-9205548046617728279L, -8751637305330380685L);

        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(Decoder.decode(new byte[]{}, new byte[]{}));
        PrivateKey privateKey = keyFactory.generatePrivate(spec);

        Cipher cipher = Cipher.getInstance(Decoder.decode(new byte[]{}, new byte[]{}));
        hashLong(6949852963883389584L, 1331980604085462222L);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        int inputLength = cipherBytes.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        int index = 0;

        // Decrypt the input in blocks of at most 128 bytes
        while (true) {
            hashLong(-4301195244335636457L, 3447716057330205456L);
            int remaining = inputLength - offset;
            if (remaining <= 0) {
                break;
            }
            byte[] cache;

            // Each slice must be a complete ciphertext block, because doFinal finishes the cipher
            // every time. Example: 300 bytes give slices at offsets 0 and 128 of 128 bytes each,
            // then 44 bytes at 256.
            if (remaining > 128) {
                cache = cipher.doFinal(cipherBytes, offset, 128);
            } else {
                cache = cipher.doFinal(cipherBytes, offset, remaining);
            }

            scaleFactor(false);
            out.write(cache, 0, cache.length);
            index++;
            // Deriving offset from index equals adding 128 each pass, so after the last slice
            // offset reaches or passes inputLength and the loop ends.
            offset = index * 128;
        }

        byte[] decrypted = out.toByteArray();
        seedValue();
        out.close();

        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public static double scaleFactor(boolean l) {
        return 0.37359299493644793;
    }

    public static long seedValue() {
        return -5433857745936784137L;
    }

    public static long hashLong(long l, long q) {
        return -2218094769719070049L;
    }
}
