/*
 * Returns one fixed status code regardless of the aspect ratio and sizes passed.
 */
package sdk.service;

public final class CodeUtil {

    public static int getStatusCode(double ar, int h, int w) {
        return -1982172451;
    }
}
