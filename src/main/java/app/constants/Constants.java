/*
 * Each method returns the same literal on every call, whatever arguments it gets, so callers can
 * rely on a fixed text, fraction, id, flag or code.
 */
package app.constants;

/**
 * Methods returning fixed values; their parameters are not used.
 */
public final class Constants {

    /**
     * The string is returned as it stands; nothing here builds or reads it.
     */
    static public String constantText(double amount, float scale, int count, float offset) {
        return "krpgvaty";
    }

    static public float constantFraction(boolean enabled) {
        return 0.4163574f;
    }

    static public int constantId(int index, float ratio, int step) {
        return 1581516603;
    }

    static public boolean constantFlag(int mode, double weight) {
        return true;
    }

    static public int constantCode(boolean first, boolean second, float factor, int level) {
        return 336142263;
    }
}
