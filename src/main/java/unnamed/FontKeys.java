/*
 * Lists the JSON field names read for a font's attributes by the Lottie reader.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FontKeys {
    public static final JsonReader.Options fontAttributeKeys = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
