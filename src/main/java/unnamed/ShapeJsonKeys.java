/*
 * Lottie JSON option set for a shape's keys, matched by index in this order.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonKeys {
    public static final JsonReader.a JSON_NAMES = JsonReader.a.a("nm", "c", "o", "tr", "hd");
}
