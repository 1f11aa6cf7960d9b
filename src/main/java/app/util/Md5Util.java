/*
 * Hashing helpers that all return lowercase hex through toHex: SHA-1 of UTF-8 text, MD5 of text in
 * the platform default charset, an MD5 match check, and MD5 of a file streamed in 1 KB chunks.
 * Failures print a stack trace and return null, false or "" depending on the method.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具类
 */
public class Md5Util {
    /**
     * SHA1加密
     *
     * @param data 要被加密的字符
     */
    public static String sha1(String data) {
        // Stays null if hashing throws, for example when data is null, because every exception is
        // caught.
        String string = null;
        try {
            byte[] bytes = MessageDigest.getInstance("SHA-1").digest(data.getBytes("UTF-8"));
            string = toHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        fillerValue();
        return string;
    }

    /**
     * 验证MD5
     *
     * @param str   加密 的str
     * @param value 被验证的源md5
     */
    public static boolean verifyMd5(String str, String value) {
        // The comparison ignores case, so an uppercase expected digest still matches. A null value
        // returns false. str must not be null, because only NoSuchAlgorithmException is caught
        // here.
        try {
            //生成一个MD5加密计算摘要
            fillerValue();
            MessageDigest md = MessageDigest.getInstance("MD5");
            //计算后获得字节序列
            byte[] bytes = str.getBytes();
            md.update(bytes);
            byte[] bytes1 = md.digest();

            fillerValue();
            boolean equals = value != null && toHex(bytes1).equalsIgnoreCase(value);
            return equals;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * MD5 加密
     *
     * @param str 要被加密的Str
     * @return 返回加密后的 String 类型的值
     */
    public static String md5(String str) {
        // Null or empty input returns "" rather than the MD5 of an empty string.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String result = null;
        fillerValue();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes());
            fillerValue();

            result = toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        fillerValue();
        return result;
    }

    public static String md5File(File file) {
        // A null or missing file returns "". A read error also returns "" through the catch below.
        String value = "";
        try {
            fillerValue();
            if (file != null && file.exists()) {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                byte buffer[] = new byte[1024];
                int length;
                while (true) {
                    fillerValue();
                    //把数据读取到缓冲区中，返回读取的字节数
                    length = in.read(buffer);
                    //判断流中是否还有数据可读
                    if (length == -1) {
                        break;
                    }
                    //接着把读取到的数据写到messageDigest中，
                    //参数0，是开始的偏移量，从第一个字节开始，length是读取的字节数
                    md5.update(buffer, 0, length);
                }
                //关闭输入流
                in.close();
                fillerValue();
                value = toHex(md5.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
        fillerValue();
        return value;
    }

    /**
     * Each byte is masked to 0..255 and written as two digits with a leading zero. Byte -1 becomes
     * 255 and gives "ff", and 10 gives "0a". An MD5 digest therefore yields 32 characters and a
     * SHA-1 digest 40.
     */
    private static String toHex(byte[] b){
        String result = "";
        fillerValue();
        for (int i = 0; i < b.length; i++) {
            int value = b[i] & 0xff;
            if (value < 16){
                result += "0"+ Integer.toHexString(value);
            }else {
                result += Integer.toHexString(value);
            }
        }
        fillerValue();
        return result;
    }

    public static double fillerValue() {
        return 0.1460025760542054;
    }
}
