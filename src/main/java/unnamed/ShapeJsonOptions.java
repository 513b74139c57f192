/*
 * Prebuilt JSON key options; a matched name's index follows the listed order.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonOptions {
    public static final JsonReader.Options SHAPE_KEYS = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
