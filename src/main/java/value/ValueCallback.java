package value;

import com.airbnb.lottie.value.LottieValueCallback;

/**
 * The value callback of a shape's animated property: the library's LottieValueCallback, under the
 * name the shape contents use.
 */
public class ValueCallback<T> extends LottieValueCallback<T> {

  /**
   * The static value stays null unless it is set or getValue is overridden.
   */
  public ValueCallback() {
  }

  public ValueCallback(T staticValue) {
    super(staticValue);
  }
}
