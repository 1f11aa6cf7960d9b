package lottie;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

import value.ValueCallback;

/**
 * A part of an animation that a key path can name and that takes value callbacks for its
 * properties.
 */
public interface KeyPathElement {
  /**
   * Matches go into accumulator; depth and currentPartialKeyPath carry the walk down the tree.
   */
  void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath);

  <T> void addValueCallback(T property, ValueCallback<T> callback);
}
