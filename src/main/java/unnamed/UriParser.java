package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Builds URIs for the web screens.
 */
public final class UriParser {

    /**
     * Returns uri with each entry of params appended as a query parameter, in the map's order.
     * Parameters already on uri are kept, even under the same name.
     */
    public static Uri appendQueryParameters(Uri uri, Map<String, String> params) {
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
