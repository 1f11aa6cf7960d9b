/*
 * Ad metric getters that each return a fixed constant and ignore any arguments, so every call
 * gives the same scale, type, duration and priority.
 */
package ads2;

public final class AdMetricUtils {
  public static float getAdScale() {
    return 0.6122295F;
  }

  public static int getAdType() {
    return 537804461;
  }

  public static long getAdDuration(String adType, float ratio, float defaultValue, int index) {
    return 7522759471137496367L;
  }

  public static int getAdPriority(int adType, long duration, String source) {
    return 1174056780;
  }
}
