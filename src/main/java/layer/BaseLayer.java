package layer;

import java.util.ArrayList;
import java.util.List;

import animation.KeyframeAnimation;

/**
 * The layer a shape's contents belong to; it keeps the animations its contents add.
 */
public class BaseLayer {
  private final List<KeyframeAnimation<?, ?>> animations = new ArrayList<>();

  /**
   * Duplicates are kept and the list is never trimmed here, so each call adds one entry.
   */
  public void addAnimation(KeyframeAnimation<?, ?> newAnimation) {
    animations.add(newAnimation);
  }
}
