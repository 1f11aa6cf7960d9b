/*
 * Static helpers: init does nothing, and both computations return fixed values.
 */
package ads.feed;

public final class ScoreCalculator {
  public static void init() {}

  public static float blendRatio(float scale, float offset) {
    return 0.5545412F;
  }

  public static double measureScore(boolean flag, double base, String prefix, float offset) {
    return 0.27771667814665835;
  }
}
