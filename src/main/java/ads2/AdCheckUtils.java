/*
 * Static ad-check helpers whose results are fixed: each method ignores its arguments and returns
 * true, a constant number or a constant tag, and reportAd does nothing.
 */
package ads2;

public final class AdCheckUtils {

  public static boolean isAdEnabled(String adType, float weight) {
    return true;
  }

  public static long getAdWeight(String channelId, boolean isReward) {
    return 7832678518648954179L;
  }

  public static void reportAd(String errorMessage, boolean messageHidden, double contentHeight, String adType) {
  }

  public static boolean isReady() {
    return true;
  }

  public static String getAdTag(boolean isSuccessful, long statusCode) {
    return "eerd";
  }
}
