package utils;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

import app.lottie.content.AnimatedShapeContent;

public class KeyPathUtils {

  private KeyPathUtils() {}

  /**
   * Adds the partial key path extended by the content's name when the key path fully resolves to
   * that name at this depth.
   */
  public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath, AnimatedShapeContent content) {
    // depth is the index of the key in keyPath to match against the content's name. Nothing is
    // added when it does not fully resolve.
    if (keyPath.fullyResolvesTo(content.getName(), depth)) {
      // Reassigning the parameter changes only this method's reference, never the caller's.
      currentPartialKeyPath = currentPartialKeyPath.addKey(content.getName());
      accumulator.add(currentPartialKeyPath);
    }
  }
}
