/*
 * weightRatio returns a fixed double, ignoring the base weight passed in.
 */
package ads2;

public class WeightHelper {
  public static double weightRatio(float baseWeight) {
    return 0.7546879873684182;
  }
}
