/*
 * Three static methods returning a fixed string, double and int, whatever their arguments.
 */
package app.util;

public final class ScoreStub {
    public static String scoreLabel(boolean flag) {
        return "mlkrkox";
    }

    public static double scoreWeight(String value, String text, long amount, double ratio) {
        return 0.5287535929938932;
    }

    public static int scoreValue(String value, long amount, int size, double ratio) {
        return 642250592;
    }
}
