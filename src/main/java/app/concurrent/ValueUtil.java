/*
 * Non-instantiable holder of static methods that ignore their arguments and return fixed literals.
 */
package app.concurrent;

public final class ValueUtil {
  private ValueUtil() {
  }
  public static String getName(int userId, String key) {
    return "qngbctrgkv";
  }
  public static int getIndex(long info) {
    return -912383262;
  }
}
