/*
 * Reads animated shape properties from JSON into keyframe lists, wrapped as float, integer, point
 * or gradient-color values. Each typed entry point except floats hands the shared parse a
 * ValueReader and a scale. parse reads the "k" entry either as one static value or as an array of
 * keyframe objects, each built by parseKeyframe. setEndFrames then links each keyframe to the next
 * one. Floats go wholly through the library's float parser and only their keyframes are kept.
 */
package animation.parser;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.GradientColorParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import scene.Composition;
import values.FloatValue;
import values.GradientColorValue;
import values.IntegerValue;
import values.PointValue;

/**
 * Reads the animated properties of a shape: a static value or a list of keyframes.
 */
public class StatusBarHelper {
  /**
   * Only "k" is read; every other property key is skipped.
   */
  private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("k");
  /**
   * Indices 0 to 5 match the cases in parseKeyframe: start frame, start value, end value, out and
   * in control points, hold flag.
   */
  private static final JsonReader.Options KEYFRAME_NAMES =
      JsonReader.Options.of("t", "s", "e", "o", "i", "h");
  private static final Interpolator LINEAR = new LinearInterpolator();

  /**
   * Lets one parse routine serve every value type; each reader applies the scale it is given.
   */
  private interface ValueReader<T> {
    T read(JsonReader reader, float scale) throws IOException;
  }

  private StatusBarHelper() {}

  public static FloatValue parseFloat(JsonReader reader, Composition composition)
      throws IOException {
    return new FloatValue(AnimatableValueParser.parseFloat(reader, composition).getKeyframes());
  }

  public static IntegerValue parseInteger(JsonReader reader, Composition composition)
      throws IOException {
    // Integers are not scaled, so the factor is 1.
    return new IntegerValue(parse(reader, composition, 1f, IntegerParser.INSTANCE::parse));
  }

  /** Points are in dp and come out scaled to pixels. */
  public static PointValue parsePoint(JsonReader reader, Composition composition)
      throws IOException {
    return new PointValue(parse(reader, composition, Utils.dpScale(), PointFParser.INSTANCE::parse));
  }

  public static GradientColorValue parseGradientColor(JsonReader reader, Composition composition,
      int points) throws IOException {
    // The gradient parser is built with the stop count, so it is created for each call rather than
    // shared.
    GradientColorParser parser = new GradientColorParser(points);
    return new GradientColorValue(parse(reader, composition, 1f, parser::parse));
  }

  private static <T> List<Keyframe<T>> parse(JsonReader reader, Composition composition,
      float scale, ValueReader<T> valueReader) throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          // A value that is not an array, such as a bare number, is read as one static keyframe at
          // the else branch below.
          if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            // An array whose first element is a number is one static value, for example a point
            // written as [10, 20]. Otherwise the array holds keyframe objects.
            if (reader.peek() == JsonReader.Token.NUMBER) {
              // A static value written as an array of numbers.
              keyframes.add(new Keyframe<>(valueReader.read(reader, scale)));
            } else {
              while (reader.hasNext()) {
                keyframes.add(parseKeyframe(reader, composition, scale, valueReader));
              }
            }
            // This closes the array opened above in both branches.
            reader.endArray();
          } else {
            keyframes.add(new Keyframe<>(valueReader.read(reader, scale)));
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // This must run after every keyframe is read, since each keyframe takes its end from the next
    // one.
    setEndFrames(keyframes);
    return keyframes;
  }

  /**
   * Each keyframe ends where the next one starts, and without an end value of its own it ends on
   * the next one's start value. A last keyframe without both values only marks that end, so it is
   * dropped.
   */
  private static <T> void setEndFrames(List<Keyframe<T>> keyframes) {
    int size = keyframes.size();
    // Stops one short of the end, so an empty or single-entry list is left as it is.
    for (int i = 0; i < size - 1; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
      }
    }
    // Example: keyframes {t 0, s A, e B} and {t 30, s C}. The first gets end frame 30 and keeps B;
    // the last has no end value and is removed.
    if (size > 1) {
      Keyframe<T> lastKeyframe = keyframes.get(size - 1);
      if (lastKeyframe.startValue == null || lastKeyframe.endValue == null) {
        keyframes.remove(size - 1);
      }
    }
  }

  /**
   * A keyframe: its start frame, start and end values, the easing between its out and in control
   * points (linear without them), or a hold of the start value.
   */
  private static <T> Keyframe<T> parseKeyframe(JsonReader reader, Composition composition,
      float scale, ValueReader<T> valueReader) throws IOException {
    // A missing "t" leaves the start frame at 0, and missing values stay null.
    float startFrame = 0;
    T startValue = null;
    T endValue = null;
    PointF cp1 = null;
    PointF cp2 = null;
    boolean hold = false;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(KEYFRAME_NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueReader.read(reader, scale);
          break;
        case 2:
          endValue = valueReader.read(reader, scale);
          break;
        case 3:
          // Control points are easing coordinates, not dp, so they are read with scale 1.
          cp1 = PointFParser.INSTANCE.parse(reader, 1f);
          break;
        case 4:
          cp2 = PointFParser.INSTANCE.parse(reader, 1f);
          break;
        case 5:
          // Only the value 1 turns hold on.
          hold = reader.nextInt() == 1;
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    Interpolator interpolator;
    // Hold is checked first, so control points are ignored; equal start and end values keep the
    // value fixed until the next keyframe.
    if (hold) {
      endValue = startValue;
      interpolator = LINEAR;
    } else if (cp1 != null && cp2 != null) {
      // x is held to 0..1 and y to -100..100; for example, an out point (1.4, 0.2) becomes (1,
      // 0.2).
      interpolator = PathInterpolatorCompat.create(MiscUtils.clamp(cp1.x, 0f, 1f),
          MiscUtils.clamp(cp1.y, -100f, 100f), MiscUtils.clamp(cp2.x, 0f, 1f),
          MiscUtils.clamp(cp2.y, -100f, 100f));
    } else {
      // Missing either control point also falls back to linear easing.
      interpolator = LINEAR;
    }
    // The end frame is left null here; setEndFrames fills it in from the next keyframe.
    return new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
  }
}
