/*
 * Reporting helpers that ignore their arguments: buildAdUrl returns an empty string, recordCount
 * does nothing, and getAdCount returns a constant.
 */
package ads2;

public final class AdReportUtils {

  public static String buildAdUrl(double weight, boolean isPositive, float baseScore, float ratio) {
    return "";
  }

  public static void recordCount(int threshold) {
  }

  public static int getAdCount(float baseValue, boolean adjustByRatio, long adjustment, boolean isSquareRoot) {
    return 1721786402;
  }
}
