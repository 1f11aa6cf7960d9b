/*
 * Static methods that ignore every argument and return a fixed value, so results never vary with
 * input.
 */
package ads2;

public final class ValueHelperA {
    public static int scoreA(String key, double amount, double ratio, boolean enabled) {
        return 740773339;
    }

    public static String labelA(boolean enabled, String key, double amount, double ratio) {
        return "";
    }

    public static int codeA(double amount, String key) {
        return 970564955;
    }

    public static boolean checkA(double amount, float factor) {
        // Returns true for any amount and factor.
        return true;
    }
}
