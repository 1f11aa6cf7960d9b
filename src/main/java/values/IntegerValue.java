package values;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * The keyframes of a whole number a shape property animates: the library's AnimatableIntegerValue.
 */
public class IntegerValue extends AnimatableIntegerValue {

  /**
   * The keyframes pass straight to the library class unchanged.
   */
  public IntegerValue(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }
}
