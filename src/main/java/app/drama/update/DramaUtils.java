/*
 * Static helpers returning fixed constants; getRatio ignores all four arguments.
 */
package app.drama.update;

public final class DramaUtils {
    public static float getRatio(int i, String s, int i1, int i2) {
        return 0.73205906F;
    }

    public static long getSeed() {
        return -8626101897556192975L;
    }

}
