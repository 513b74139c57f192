package unnamed;

import android.graphics.ImageDecoder;

public final class ImageSourceHelper {
    // Only checks that the argument is an ImageDecoder.Source.
    public static void castSource(Object o) {
        // Throws ClassCastException for any other non-null type.
        ImageDecoder.Source source = (ImageDecoder.Source) o;
    }
}
