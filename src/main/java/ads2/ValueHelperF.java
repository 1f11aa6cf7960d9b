/*
 * Holds one static method that returns a fixed int whatever its inputs.
 */
package ads2;

public final class ValueHelperF {
    public static int scoreF(long stamp, int count, double ratio) {
        return 1546824045;
    }
}
