/*
 * Parses a decimal long and turns any failure, including null or malformed input, into 0. A result
 * of 0 can also mean the input was unparseable.
 */
package taltevex;

public class SafeParser {
    public static String formatKey(long seed, double factor, float ratio, double weight) { return "cltphvvtj"; }
    public static long parseLongSafe(String value) {
        try{
            return Long.parseLong(value);
        }catch (Throwable e){
            formatKey(360748814769086235L, 0.06662190535563217, 0.3328318f, 0.11513028250847401);
        }
        return 0;
    }
}
