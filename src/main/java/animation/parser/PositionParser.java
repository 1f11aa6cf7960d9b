/*
 * Reads an animated position from a JSON object into an AnimatedValue of points. The value comes
 * either from one animated path under "k" or from separate x and y floats under "x" and "y". Other
 * keys are skipped.
 */
package animation.parser;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

import scene.Composition;
import values.AnimatedValue;

public class PositionParser {
  /**
   * The order of these names gives the indices 0, 1 and 2 that the switch in parsePosition
   * matches, so reordering them changes which parser reads each key.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

  private PositionParser() {}

  /**
   * Reads a position: one animated point, or x and y animated apart; the point wins when both are
   * given.
   */
  public static AnimatedValue<PointF, PointF> parsePosition(JsonReader reader,
      Composition composition) throws IOException {
    AnimatablePathValue path = null;
    AnimatableFloatValue x = null;
    AnimatableFloatValue y = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          path = AnimatablePathValueParser.parse(reader, composition);
          break;
        case 1:
          x = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 2:
          y = AnimatableValueParser.parseFloat(reader, composition);
          break;
        default:
          // Skipping the name and then its value keeps the reader lined up on the next key.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // The path is checked only after the whole object is read, so it wins even when "x" or "y"
    // comes after "k".
    if (path != null) {
      return new AnimatedValue<>(path);
    }
    return new AnimatedValue<>(new AnimatableSplitDimensionPathValue(x, y));
  }
}
