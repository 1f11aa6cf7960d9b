/*
 * Wraps Android Base64 so that null or empty input and malformed text give empty results instead
 * of exceptions.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编解码（UTF-8 文本）
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        // NO_WRAP keeps the encoded output on one line without trailing newlines.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        if (TextUtils.isEmpty(str)) {
            return new byte[0];
        }
        try {
            // DEFAULT decoding accepts line breaks in the input; malformed text throws
            // IllegalArgumentException, which becomes an empty array.
            return Base64.decode(str, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    public static String decodeStr(String str) {
        // Bytes that are not valid UTF-8 turn into replacement characters rather than an error.
        return new String(decode(str), StandardCharsets.UTF_8);
    }
}
