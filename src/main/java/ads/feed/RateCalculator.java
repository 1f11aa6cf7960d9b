/*
 * Static helpers that ignore their arguments: reset does nothing, and each other method returns a
 * fixed value.
 */
package ads.feed;

public final class RateCalculator {
  public static void reset() {}

  public static long computeToken(double level, String tag, String tag2, int scale) {
    return 7060130232937501335L;
  }

  public static String buildId(long seed, int scale, long bound) {
    return "";
  }

  public static int computeCode(double factor, String id) {
    return -1190387672;
  }

  public static float computeLevel(boolean flag, double param, int offset, long seed) {
    return 0.4465428F;
  }
}
