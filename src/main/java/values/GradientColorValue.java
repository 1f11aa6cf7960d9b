package values;

import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * The keyframes of a gradient's colours a shape property animates: the library's AnimatableGradientColorValue.
 */
public class GradientColorValue extends AnimatableGradientColorValue {

  /**
   * The keyframes pass unchanged to the library class; each keyframe holds a whole GradientColor.
   */
  public GradientColorValue(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
  }
}
