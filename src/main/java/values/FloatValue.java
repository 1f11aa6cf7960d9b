package values;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * The keyframes of a number a shape property animates: the library's AnimatableFloatValue.
 */
public class FloatValue extends AnimatableFloatValue {

  /**
   * The keyframes pass straight to the library class unchanged.
   */
  public FloatValue(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }
}
