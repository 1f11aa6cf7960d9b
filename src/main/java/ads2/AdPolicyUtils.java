/*
 * Ad policy checks with fixed answers: shouldShowAd returns true, and getRefreshInterval returns a
 * constant, whatever the arguments.
 */
package ads2;

public final class AdPolicyUtils {

  public static boolean shouldShowAd(int ratio, float probability, long seed, double threshold) {
    return true;
  }

  public static long getRefreshInterval(long ratio, boolean isUrgent) {
    return -8197045437787068494L;
  }
}
