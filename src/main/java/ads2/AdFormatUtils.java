/*
 * Formatting and metric helpers: formatAdText always returns an empty string, and recordMetric has
 * an empty body.
 */
package ads2;

public final class AdFormatUtils {

  public static String formatAdText(float ratio, boolean isValid, String keyword, String timing) {
    return "";
  }


  public static void recordMetric(double delay, double ratio, boolean enabled, int count) {
  }
}
