package app.lottie.content;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The trim modifiers a path content collected; each one trims the finished path in turn.
 */
public class PathModifierList {
  private final List<ShapeModifier> modifiers = new ArrayList<>();

  void add(ShapeModifier modifier) {
    modifiers.add(modifier);
  }

  /**
   * Trims the path by each modifier, the last collected first: copies and amount are the start and
   * end in percent, offset is in degrees.
   */
  public void applyTo(Path path) {
    for (int i = modifiers.size() - 1; i >= 0; i--) {
      ShapeModifier modifier = modifiers.get(i);
      // A hidden modifier is skipped rather than applied as zero.
      if (modifier.isHidden()) {
        continue;
      }
      // Percent and degrees become fractions: copies 25, amount 75 and offset 90 trim from 0.25 to
      // 0.75 with offset 0.25.
      Utils.applyTrimPathIfNeeded(path, modifier.getCopies().getValue() / 100f,
          modifier.getAmount().getValue() / 100f, modifier.getOffset().getValue() / 360f);
    }
  }
}
