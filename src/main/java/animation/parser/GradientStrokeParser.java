/*
 * Reads one gradient-stroke object from a JsonReader into a GradientStrokeShape. Each key is
 * chosen by its index in NAME_OPTIONS, and animated values are handed to StatusBarHelper together
 * with the shared Composition. The nested color object and the array of dash entries are walked
 * inline, each with its own option table. A key that never appears leaves its local at its
 * default: null for most values, 0 for miterLimit and false for hidden. Opacity is the exception
 * and is filled with a constant keyframe. The reader must already be inside the stroke object,
 * because the caller owns beginObject and endObject.
 */
package animation.parser;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import scene.Composition;
import shapes.GradientStrokeShape;
import values.FloatValue;
import values.GradientColorValue;
import values.IntegerValue;
import values.PointValue;

public class GradientStrokeParser {
  /**
   * Key table for the nested color object: index 0 is read as numColors, index 1 as the color
   * data.
   */
  private static final JsonReader.Options SHAPE_OPTIONS = JsonReader.Options.of("", "");
  /**
   * Key table for each dash entry: index 0 is its type string, index 1 its animated value.
   */
  private static final JsonReader.Options COLOR_STOP_OPTIONS = JsonReader.Options.of("", "");
  private static JsonReader.Options NAME_OPTIONS =
      JsonReader.Options.of("", "", "", "", "", "", "", "", "", "", "", "");

  private GradientStrokeParser() {}

  public static GradientStrokeShape parseGradientStroke(
      JsonReader reader, Composition composition) throws IOException {
    String name = null;
    GradientType gradientType = null;
    GradientColorValue color = null;
    IntegerValue opacity = null;
    PointValue startPoint = null;
    PointValue endPoint = null;
    FloatValue width = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0;
    boolean hidden = false;
    List<FloatValue> lineDashPattern = new ArrayList<>();
    FloatValue offset = null;

    // Consumes every remaining key of the current object; unknown keys are skipped by name and
    // value, so extra fields do not stop parsing.
    while (reader.hasNext()) {
      switch (reader.selectName(NAME_OPTIONS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          reader.beginObject();
          // Stays -1 unless the count key comes before the color data, so the JSON must list the
          // count first for StatusBarHelper to receive it.
          int numColors = -1;
          while (reader.hasNext()) {
            int colorsToken = reader.selectName(SHAPE_OPTIONS);
            switch (colorsToken) {
              case 0:
                numColors = reader.nextInt();
                break;
              case 1:
                color = StatusBarHelper.parseGradientColor(reader, composition, numColors);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = StatusBarHelper.parseInteger(reader, composition);
          break;
        case 3:
          // Only the value 1 selects LINEAR; any other integer, such as 2, selects RADIAL.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = StatusBarHelper.parsePoint(reader, composition);
          break;
        case 5:
          endPoint = StatusBarHelper.parsePoint(reader, composition);
          break;
        case 6:
          width = StatusBarHelper.parseFloat(reader, composition);
          break;
        case 7:
          // The JSON value is one-based: 1 maps to the first constant and 2 to the second. A value
          // outside 1 to the number of constants throws ArrayIndexOutOfBoundsException; join types
          // follow the same rule.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 8:
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 9:
          miterLimit = (float) reader.nextDouble();
          break;
        case 10:
          hidden = reader.nextBoolean();
          break;
        case 11:
          reader.beginArray();
          while (reader.hasNext()) {
            reader.beginObject();
            // The type string decides the entry's role. The first compared name makes the value
            // the dash offset, and the last such entry wins. Either of the other two names appends
            // the value to the pattern and flags the composition as dashed. Any other name drops
            // the entry.
            String n = null;
            FloatValue v = null;
            while (reader.hasNext()) {
              int dashToken = reader.selectName(COLOR_STOP_OPTIONS);
              switch (dashToken) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  v = StatusBarHelper.parseFloat(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            if (n.equals("")) {
              offset = v;
            } else if (n.equals("") || n.equals("")) {
              composition.setHasDashPattern(true);
              lineDashPattern.add(v);
            }
          }
          reader.endArray();
          // For example a pattern of [5] becomes [5, 5], so any stroke that has dashes carries at
          // least two entries.
          if (lineDashPattern.size() == 1) {
            // A single entry is repeated.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // A missing opacity becomes a single static keyframe of 100, so the shape is never built with
    // a null opacity.
    if (opacity == null) {
      opacity =
          new IntegerValue(Collections.singletonList(new Keyframe<>(100)));
    }

    return new GradientStrokeShape(
        name,
        gradientType,
        color,
        opacity,
        startPoint,
        endPoint,
        width,
        capType,
        joinType,
        miterLimit,
        lineDashPattern,
        offset,
        hidden);
  }
}
