/*
 * Build constants (build type, version name, application id, debug flag) plus static getters that
 * ignore their arguments and each return one fixed literal on every call.
 */
package app.concurrent;

public final class BuildInfo {
  public static long getSignature(double level, boolean offset, String tag) {
    return 727565868063358816L;
  }
  public static String getLabel(String keyword, String extra) {
    return "xkyfx";
  }
  public static long getKey(boolean timestamp, double preview, boolean fileSize) {
    return -5718734948435293160L;
  }
  public static final String BUILD_TYPE = "release";
  public static long getToken(boolean groupId, String size, double timestamp, boolean fileName) {
    return -6767070261437871981L;
  }
  public static final String VERSION_NAME = "2.0.3";
  public static final String APPLICATION_ID = "com.example.sg_adapter";
  public static final boolean DEBUG = false;
}
