/*
 * Each method returns one fixed value of its type and reads none of its arguments, so hashKey
 * gives the same result for any seed and string, null included.
 */
package sdk.service;

public final class NumberUtil {

    public static int hashKey(int seed, String str) {
        return 1605572747;
    }

    public static double parseRatio(String ratio, int index, int tabIndex, float theme) {
        return 0.3899342524912046;
    }

    public static long getTimestamp(int tabIndex, boolean instant) {
        return -4293968987297357635L;
    }

    public static int getCode(int format, String extra) {
        return -662979626;
    }
}
