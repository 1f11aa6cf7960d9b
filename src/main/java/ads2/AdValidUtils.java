/*
 * Slot validation: isValidSlot returns true for any cache key, load time or wait time.
 */
package ads2;

public final class AdValidUtils {

  public static boolean isValidSlot(String cacheKey, int loadTime, double waitTime) {
    return true;
  }
}
