package unnamed;

import android.net.Uri;

/**
 * Parses link text into a Uri.
 */
public final class UriUtils {
    private UriUtils() {
    }

    public static Uri parse(String text) {
        return Uri.parse(text);
    }
}
