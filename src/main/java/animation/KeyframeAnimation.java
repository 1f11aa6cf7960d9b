package animation;

import java.util.ArrayList;
import java.util.List;

import value.ValueCallback;

/**
 * An animated value of a shape: it hands out its current value, or the value callback's once one
 * is set, and tells its listeners when that value changes.
 */
public abstract class KeyframeAnimation<K, A> {

  public interface AnimationListener {
    void onValueChanged();
  }

  private final List<AnimationListener> listeners = new ArrayList<>();
  private ValueCallback<A> valueCallback;

  public void addUpdateListener(AnimationListener listener) {
    listeners.add(listener);
  }

  /** The value at the current frame, before any value callback. */
  protected abstract A getKeyframeValue();

  public A getValue() {
    A value = getKeyframeValue();
    if (valueCallback == null) {
      return value;
    }
    // The callback gets the keyframe value as both start and end value, with zero frames and zero
    // progress.
    return valueCallback.getValueInternal(0f, 0f, value, value, 0f, 0f, 0f);
  }

  public void setValueCallback(ValueCallback<A> valueCallback) {
    this.valueCallback = valueCallback;
    // Listeners are told even when the callback is set to null. The index loop also reaches
    // listeners added while it runs, without a ConcurrentModificationException.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }
}
