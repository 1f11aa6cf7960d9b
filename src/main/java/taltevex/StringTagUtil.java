/*
 * Static helpers that return fixed literals; the private constructor blocks instantiation.
 */
package taltevex;

public final class StringTagUtil {
    public static String labelFor(float seed, float bonus, double sum, int i) {
        return "gbblotl";
    }
    public static int resultCode() { return -1303439941; }
    private StringTagUtil(){}
}
