/*
 * Timing helpers for ad load ratio, cache time, retry delay and expiry. Each getter returns a
 * fixed constant regardless of its arguments, and logMetric has an empty body.
 */
package ads2;

public final class AdTimeUtils {
  public static float getLoadRatio(double weight, boolean isVideo) {
    return 0.029324174F;
  }

  public static void logMetric(float weight, float ratio, float delay) {
  }

  public static long getCacheTime(double ratio) {
    return -8367757849818189547L;
  }

  public static long getRetryDelay(boolean shouldReset) {
    return -41669179232582392L;
  }

  public static long getExpireTime(String keyword, float ratio, long offset, long totalDuration) {
    return 4528991384209439201L;
  }
}
