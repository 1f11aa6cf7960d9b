/*
 * Ad event logging hook; logAdEvent has an empty body and ignores its arguments.
 */
package ads2;

public final class AdLogUtils {

  public static void logAdEvent(String event, String type, float ratio) {
  }

}
