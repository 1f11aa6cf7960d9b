/*
 * Reads a rectangle object from a JsonReader into a RectangleShape. It takes a name, a position
 * from PositionParser, size and roundness from StatusBarHelper, and a hidden flag, each chosen by
 * its index in NAME_OPTIONS. The reader must already be positioned inside the object.
 */
package animation.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

import scene.Composition;
import com.airbnb.lottie.model.content.RectangleShape;
import values.AnimatedValue;
import values.FloatValue;
import values.PointValue;

public class ShapePathParser {
  private static JsonReader.Options NAME_OPTIONS =
      JsonReader.Options.of("", "", "", "", "");

  private ShapePathParser() {}

  /**
   * Unmatched keys are skipped. Absent keys leave their value null, or false for hidden, and those
   * values go straight into the RectangleShape.
   */
  public static RectangleShape parseShapePath(JsonReader reader, Composition composition)
      throws IOException {
    String name = null;
    AnimatedValue<PointF, PointF> position = null;
    PointValue size = null;
    FloatValue roundness = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAME_OPTIONS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = PositionParser.parsePosition(reader, composition);
          break;
        case 2:
          size = StatusBarHelper.parsePoint(reader, composition);
          break;
        case 3:
          roundness = StatusBarHelper.parseFloat(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new RectangleShape(name, position, size, roundness, hidden);
  }
}
