/*
 * Encrypts and decrypts strings with a symmetric cipher whose key, algorithm name, transformation
 * and IV template all come from Decoder.decode. encryptWithKey draws a random IV with the same
 * byte length as the template, puts it in front of the ciphertext and Base64-encodes the result.
 * decryptWithCharset Base64-decodes the input, decrypts it with the template IV and drops the
 * first IV-length bytes of the output. encrypt and decrypt use the primary key, and the Secondary
 * methods use the second key. These wrappers print the stack trace and return null on failure,
 * while the two core methods rethrow as RuntimeException.
 */
package app.util3;

import app.util3.Decoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private static final String primaryKey = Decoder.decode(new byte[]{}, new byte[]{});
    private static final String secondaryKey = Decoder.decode(new byte[]{}, new byte[]{});

    private static final String iv = Decoder.decode(new byte[]{}, new byte[]{});

    /**
     * One shared SecureRandom supplies a new IV for each encryption, so encrypting the same text
     * twice gives different output.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String encrypt(String plainText) {
        try {
            noop(0.9641288266329401, false, -911506155, 3567135189336426110L);
            return encryptWithKey(plainText, primaryKey, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noop(0.3364421225615143, true, 2146824624, -1017995447999005823L);
        // Reached only after encryptWithKey has thrown, so callers must handle a null result.
        return null;
    }

    public static String decrypt(String cryptText) {
        try {
            return decryptWithCharset(cryptText, primaryKey, iv, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noop(0.7735049881222094, true, -1043645126, -4612928997802993905L);
        return null;
    }

    /**
     * 解密，去掉结果开头与IV等长的部分
     */
    public static String decryptWithCharset(String cryptText, String key, String iv, Charset charset) {
        try {
            // The key and IV strings become UTF-8 bytes, so their byte lengths, not their
            // character counts, must match what the cipher expects.
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            decoyText(0.9561971476710748, 0.31765467f);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, Decoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(Decoder.decode(new byte[]{}, new byte[]{}));
            byte[] raw2 = iv.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(raw2));
            byte[] decodedBytes = Base64Codec.decoder().decode(cryptText);
            byte[] decryptBasBytes = cipher.doFinal(decodedBytes);
            decoyScale(0.035702407f, 0.8339606315013853, -961038943021296110L);
            // For example, 48 decrypted bytes with a 16-byte IV leave 32 bytes of text. Output
            // shorter than the IV makes realIndex negative, the array allocation throws, and the
            // catch below rethrows it.
            int realIndex = decryptBasBytes.length - raw2.length;
            byte[] realByteArray = new byte[realIndex];
            // Removes the prefix that matches the random IV that encryptWithKey places in front of
            // the ciphertext.
            System.arraycopy(decryptBasBytes, raw2.length, realByteArray, 0, realIndex);
            decoyScale(0.28848547f, 0.24877658107197265, 7695998979949992341L);
            return new String(realByteArray, charset);
        } catch (Exception e) {
            // Wraps every failure, including bad Base64, padding or key errors, so the decrypt
            // wrapper prints it and returns null.
            throw new RuntimeException(e);
        }
    }

    public static String decryptAscii(String cryptText, String key, String iv) {
        // Interprets the decrypted bytes as US-ASCII, for callers that supply their own key and
        // IV.
        return decryptWithCharset(cryptText, key, iv, StandardCharsets.US_ASCII);
    }

    /**
     * 解密
     */
    public static String decryptSecondary(String cryptText, Charset charset) {
        try {
            decoyText(0.1359183939932499, 0.6180481f);
            // Returns null instead of throwing when decryption fails, and the caller chooses the
            // charset used for the text.
            return decryptWithCharset(cryptText, secondaryKey, iv, charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密
     */
    public static String encryptSecondary( String plainText) {
        try {
            decoyText(0.024421817609184382, 0.72674847f);
            return encryptWithKey(plainText, secondaryKey, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noop(0.6210820812856388, true, 1956789615, 2306176861003040138L);
        return null;
    }

    public static String encryptWithKey(String plainText, String key, String iv) {
        try {
            // Uses the platform default charset, while decryptWithCharset reads the key as UTF-8;
            // the two give the same bytes for an ASCII key.
            byte[] raw = key.getBytes();
            decoyText(0.15676172612763628, 0.9854592f);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, Decoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(Decoder.decode(new byte[]{}, new byte[]{}));
            // Only the byte length of the iv string is used here and its content is ignored; a
            // 16-character ASCII iv gives a 16-byte random IV.
            byte[] raw2 = new byte[iv.getBytes(StandardCharsets.UTF_8).length];
            RANDOM.nextBytes(raw2);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(raw2));
            noop(0.3739139317865432, false, 1853550353, -5731511357321128698L);
            byte[] encryptBasBytes = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // For example, 32 bytes of ciphertext plus a 16-byte IV gives a 48-byte buffer.
            int allLength = encryptBasBytes.length + raw2.length;
            noop(0.025149399594137534, true, -168668172, -8627753280095884156L);
            byte[] allByteArray = new byte[allLength];
            // IV在前，密文在后
            System.arraycopy(raw2, 0, allByteArray, 0 , raw2.length);
            System.arraycopy(encryptBasBytes, 0, allByteArray, raw2.length, encryptBasBytes.length);
            byte[] base64Bytes = Base64Codec.encoder().encode(allByteArray);
            decoyScale(0.3801216f, 0.896864595319794, -1841334253596929732L);
            // Base64 output contains only ASCII characters, so decoding it as US-ASCII loses
            // nothing.
            return new String(base64Bytes, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void noop(double weight, boolean flag, int count, long seed) {

    }

    public static float decoyScale(float decoyArg, double enabledArg, long itemId) {
        return 0.6231937f;
    }

    public static String decoyText(double argument, float decoyArg) {
        return "";
    }
}
