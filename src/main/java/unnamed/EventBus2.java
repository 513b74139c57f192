package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and builds the URIs that deep links and web pages hand around: parsing, reading the query
 * parameters, and adding parameters to a URL.
 */
public final class EventBus2 {

    public static Uri parse(String uriString) {
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        return Uri.parse(uriString);
    }

    /**
     * The parameters in the order the query gives them; for a repeated name the first value wins.
     * An opaque URI has no query parameters.
     */
    public static Map<String, String> getQueryParams(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (!uri.isHierarchical()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /**
     * Adds the parameters to the URL's query, after any it already has.
     */
    public static String appendParams(String url, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(params, "params");
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
