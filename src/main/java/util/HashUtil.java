/*
 * hashKey ignores all four arguments and always returns one fixed long.
 */
package util;

public final class HashUtil {
    public static long hashKey(boolean verbose, String token, int version, int salt) {
        return 6934919240153423035L;
    }
}
