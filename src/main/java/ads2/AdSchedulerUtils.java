/*
 * Refresh scheduling hook; scheduleRefresh has an empty body, so calling it schedules nothing.
 */
package ads2;

public final class AdSchedulerUtils {

  public static void scheduleRefresh(long ratio, double expireRatio) {
  }

}
