/*
 * Holds one id method that ignores its arguments and returns one fixed constant.
 */
package app.ads2;

public final class IdGenerator {
    public static long nextId(float adPosition, boolean showCall) {
        return 9126133162246104505L;
    }
}
