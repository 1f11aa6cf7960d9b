/*
 * Four static helpers: two have empty bodies, and two return fixed values whatever their
 * arguments.
 */
package app.drama.source;

public class SourceTypes$1 {
    public static void applyGain(float gain, boolean flag, float ratio) {
    }
    public static double defaultRatio() {
        return 0.32402014807803814;
    }
    public static boolean isSupported(double value) {
        return false;
    }

    public static void reportPlayback(String name, int index, double start, double end) {
    }
}
