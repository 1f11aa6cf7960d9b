package lottie;

/**
 * The property keys the shape contents take value callbacks for: the library's
 * com.airbnb.lottie.LottieProperty keys (compared by identity), under the names the contents use.
 */
public interface LottieProperty {
  /**
   * The library matches properties by identity, so these must be the very same objects, not equal
   * copies.
   */
  Float POLYSTAR_POINTS = com.airbnb.lottie.LottieProperty.POLYSTAR_POINTS;
  Float POLYSTAR_ROTATION = com.airbnb.lottie.LottieProperty.POLYSTAR_ROTATION;
  android.graphics.PointF POSITION = com.airbnb.lottie.LottieProperty.POSITION;
  Float POLYSTAR_INNER_RADIUS = com.airbnb.lottie.LottieProperty.POLYSTAR_INNER_RADIUS;
  Float POLYSTAR_OUTER_RADIUS = com.airbnb.lottie.LottieProperty.POLYSTAR_OUTER_RADIUS;
  /**
   * The library spells these ROUNDEDNESS; only the name used here differs.
   */
  Float POLYSTAR_INNER_ROUNDNESS = com.airbnb.lottie.LottieProperty.POLYSTAR_INNER_ROUNDEDNESS;
  Float POLYSTAR_OUTER_ROUNDNESS = com.airbnb.lottie.LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS;
}
