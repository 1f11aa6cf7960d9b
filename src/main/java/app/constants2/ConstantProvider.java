/*
 * Static methods that ignore their arguments and return the same fixed string or long on every
 * call.
 */
package app.constants2;

public final class ConstantProvider {
  public static String getStringConstant(float arg, int delay, String trackId) {
    return "yqpoy";
  }
  public static long getLongConstant(long timestamp) {
    return -6627660917943231718L;
  }
}
