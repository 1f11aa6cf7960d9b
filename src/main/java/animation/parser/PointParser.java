/*
 * Turns JSON into Android points, floats and colors. parsePoint accepts three forms of a point:
 * bare numbers inside an array that is already open, a self-contained array, or an object with two
 * keyed coordinates. Each form multiplies both coordinates by the given scale. parsePoints reads a
 * list of two-number arrays through the bare-number form.
 */
package animation.parser;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PointParser {
  private static final JsonReader.Options XY_OPTIONS = JsonReader.Options.of("", "");

  private PointParser() {}

  /**
   * The inner arrays are opened here, so parsePoint sees a NUMBER token and reads x and y
   * directly. Elements are read while the next token opens an array, and an empty outer array
   * yields an empty list.
   */
  public static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();
    reader.beginArray();
    while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      points.add(parsePoint(reader, scale));
      reader.endArray();
    }
    reader.endArray();
    return points;
  }

  /**
   * Relies on the caller to open and close the enclosing array. It reads two numbers and skips the
   * rest, so [3, 4, 0] at scale 2 gives (6, 8).
   */
  private static PointF parseNumberPoint(JsonReader reader, float scale) throws IOException {
    float point0 = (float) reader.nextDouble();
    float point1 = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }
    return new PointF(point0 * scale, point1 * scale);
  }

  @ColorInt
  public static int parseColor(JsonReader reader) throws IOException {
    reader.beginArray();
    // Components are fractions from 0 to 1, scaled to 0 to 255 by truncation, so 0.5 becomes 127.
    // Any fourth or later value is skipped, and the result is fully opaque.
    int r = (int) (reader.nextDouble() * 255);
    int g = (int) (reader.nextDouble() * 255);
    int b = (int) (reader.nextDouble() * 255);
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }

  private static PointF parseObjectPoint(JsonReader reader, float scale) throws IOException {
    float x = 0;
    float y = 0;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(XY_OPTIONS)) {
        case 0:
          // Each coordinate goes through parseFloat, so it may be a number or an array; a missing
          // key leaves it at 0.
          x = parseFloat(reader);
          break;
        case 1:
          y = parseFloat(reader);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new PointF(x * scale, y * scale);
  }

  /**
   * Reads a point given as a number sequence, an array or an object.
   */
  public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
    // Peeks without consuming to choose the form; any other token, such as a string, throws
    // IllegalArgumentException.
    switch (reader.peek()) {
      case NUMBER:
        return parseNumberPoint(reader, scale);
      case BEGIN_ARRAY:
        return parseArrayPoint(reader, scale);
      case BEGIN_OBJECT:
        return parseObjectPoint(reader, scale);
      default:
        throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
    }
  }

  private static PointF parseArrayPoint(JsonReader reader, float scale) throws IOException {

    // Unlike parseNumberPoint, this opens and closes its own array.
    reader.beginArray();
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    // Skip any remaining values
    while (reader.peek() != JsonReader.Token.END_ARRAY) {
      reader.skipValue();
    }
    reader.endArray();
    return new PointF(x * scale, y * scale);
  }

  /**
   * Returns a plain number, or the first element of an array with the rest skipped, so [2.5, 9]
   * gives 2.5. The result is not scaled.
   */
  public static float parseFloat(JsonReader reader) throws IOException {
    JsonReader.Token token = reader.peek();
    switch (token) {
      case NUMBER:
        return (float) reader.nextDouble();
      case BEGIN_ARRAY:
        reader.beginArray();
        float val = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        reader.endArray();
        return val;
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }
}
