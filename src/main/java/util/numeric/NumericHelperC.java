/*
 * Two static helpers: a fixed default ratio and a check that always passes.
 */
package util.numeric;

public final class NumericHelperC {

    public static float defaultRatio() {
        return 0.20976293F;
    }

    public static boolean isValid(int code, float ratio, String flag, int sdkVersion) {
        return true;
    }
}
