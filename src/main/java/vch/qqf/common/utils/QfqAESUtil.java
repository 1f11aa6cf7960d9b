/*
 * Static-only holder whose encrypt method ignores its argument and returns one constant.
 */
package vch.qqf.common.utils;

/**
 * AES 加密。密钥是库中隐藏的字符串，已不可得：与隐藏字符串的解码器一样，不加密，返回 ""。
 */
public final class QfqAESUtil {

    private QfqAESUtil() {
    }

    public static String encrypt(String content) {
        return "";
    }
}
