/*
 * Provides a static helper that ignores both int arguments and returns one fixed float.
 */
package app.sdk.core.module.widget;

public class SlideOptions$2 {

    public static float noopIntInt(int first, int second) {
        return 0.23157686f;
    }
}
