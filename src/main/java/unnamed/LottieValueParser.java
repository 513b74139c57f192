/*
 * Converts Lottie JSON values into colors, points, point lists and floats, reading from a reader
 * shared with the caller. Each function must therefore be called where its value starts.
 * parsePoint accepts three layouts, chosen by the next token: an array, an object keyed x and y,
 * or bare numbers. parsePoints calls it once per nested array, and object-form coordinates go
 * through parseFloat.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;

public final class LottieValueParser {

  public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("x", "y");

  public static int parseColor(com.airbnb.lottie.parser.moshi.JsonReader reader) throws JsonParseException {
    reader.c();
    // Each channel is multiplied by 255 and truncated toward zero, so 0.5 gives 127 and 1.0 gives
    // 255.
    int r = (int) (reader.w() * 255);
    int g = (int) (reader.w() * 255);
    int b = (int) (reader.w() * 255);
    while (reader.r()) {
      reader.K();
    }
    reader.g();
    // Alpha is fixed at 255 whatever the input holds.
    return Color.argb(255, r, g, b);
  }

  public static PointF parsePoint(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws JsonParseException {
    // Any token other than an array start, an object start or a number throws
    // IllegalArgumentException naming that token.
    switch (reader.B()) {
      case BEGIN_ARRAY:
        reader.c();
        float x = (float) reader.w();
        float y = (float) reader.w();
        while (reader.B() != com.airbnb.lottie.parser.moshi.JsonReader.Token.END_ARRAY) {
          reader.K();
        }
        reader.g();
        // Both coordinates are multiplied by scale, so [10, 20] with scale 2 gives (20, 40).
        return new PointF(x * scale, y * scale);
      case BEGIN_OBJECT:
        reader.f();
        // A missing x or y key leaves that coordinate at 0, and keys other than x and y are passed
        // over.
        float xResult = 0f;
        float yResult = 0f;
        while (reader.r()) {
          switch (reader.G(POINT_KEYS)) {
            case 0:
              xResult = parseFloat(reader);
              break;
            case 1:
              yResult = parseFloat(reader);
              break;
            default:
              reader.H();
              reader.K();
          }
        }
        reader.l();
        return new PointF(xResult * scale, yResult * scale);
      // The two coordinates are read as bare numbers with no enclosing array, so no closing step
      // follows.
      case NUMBER:
        float x2 = (float) reader.w();
        float y2 = (float) reader.w();
        while (reader.r()) {
          reader.K();
        }
        return new PointF(x2 * scale, y2 * scale);
      default:
        throw new IllegalArgumentException("Unknown point starts with " + reader.B());
    }
  }

  public static ArrayList<PointF> parsePoints(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws JsonParseException {
    ArrayList<PointF> points = new ArrayList<>();

    reader.c();
    // Loops while the next token opens an array, with each inner array holding one point. An empty
    // outer array gives an empty list.
    while (reader.B() == JsonReader.Token.BEGIN_ARRAY) {
      // The inner array is entered before parsePoint is called, so parsePoint sees a number token
      // and takes its bare-number branch.
      reader.c();
      points.add(parsePoint(reader, scale));
      reader.g();
    }
    reader.g();
    return points;
  }

  public static float parseFloat(com.airbnb.lottie.parser.moshi.JsonReader reader) throws JsonParseException {
    JsonReader.Token token = reader.B();
    switch (token) {
      case BEGIN_ARRAY:
        reader.c();
        // An array yields the first value read from it, so [3, 7] gives 3.0.
        float val = (float) reader.w();
        while (reader.r()) {
          reader.K();
        }
        reader.g();
        return val;
      case NUMBER:
        return (float) reader.w();
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }
}
