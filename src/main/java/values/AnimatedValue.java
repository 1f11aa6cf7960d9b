package values;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An animated shape property as the parsers hand it on: the library's animatable value it was
 * read into.
 */
public class AnimatedValue<K, A> implements AnimatableValue<K, A> {
  /**
   * Every method forwards to this value; the wrapper adds no behaviour of its own.
   */
  private final AnimatableValue<K, A> value;

  public AnimatedValue(AnimatableValue<K, A> value) {
    this.value = value;
  }

  @Override public List<Keyframe<K>> getKeyframes() {
    return value.getKeyframes();
  }

  @Override public boolean isStatic() {
    return value.isStatic();
  }

  /**
   * Returns whatever value.createAnimation gives, so callers get a new animation only if value
   * makes one.
   */
  @Override public BaseKeyframeAnimation<K, A> createAnimation() {
    return value.createAnimation();
  }
}
