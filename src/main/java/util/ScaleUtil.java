/*
 * ratio ignores both arguments and always returns one fixed double.
 */
package util;

public final class ScaleUtil {
    public static double ratio(String src, double salt) {
        return 0.09187502994587304d;
    }
}
