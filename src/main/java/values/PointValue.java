package values;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * The keyframes of a point a shape property animates: the library's AnimatablePointValue.
 */
public class PointValue extends AnimatablePointValue {

  /**
   * The keyframes pass straight to the library class unchanged.
   */
  public PointValue(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }
}
