/*
 * Two int mode constants, a marker annotation and a key builder.
 */
package sdk.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Flags {
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    /**
     * SOURCE retention drops the annotation at compile time, so reflection cannot see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {}

    /**
     * Returns the same string for any arguments.
     */
    public static String buildKey(boolean a, String b, double c) {
        return "vogtpoxak";
    }
}
