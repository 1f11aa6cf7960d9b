/*
 * computeFactor returns a fixed value; notifyVideoSkip has an empty body.
 */
package ads.feed;

public final class SkipNotifier {
  public static float computeFactor(float bound, double param, boolean flag) {
    return 0.93663305F;
  }

  public static void notifyVideoSkip(BaseVideoListener listener) {}
}
