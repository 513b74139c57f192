/*
 * Decides which HTTP response to keep after a cache revalidation. newCandidate only wraps a
 * response, while resolve returns the network response unchanged unless the server answered 304
 * and a cached copy exists. In that case resolve builds a new response from the network code and
 * timings and the network delegate, with the cached headers merged with the 304's headers.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CacheStrategyFactory implements CacheStrategy2 {
    @Override
    public final CacheStrategy2.CacheCandidate newCandidate(HttpResponse httpResponse) {
        return new CacheStrategy2.CacheCandidate(httpResponse);
    }

    @Override
    public final CacheStrategy2.CacheResult resolve(HttpResponse cachedResponse, HttpResponse networkResponse) {
        // Example: a 200 network response, or a 304 with a null cached response, is returned as it
        // is.
        if (networkResponse.code != 304 || cachedResponse == null) {
            return new CacheStrategy2.CacheResult(networkResponse);
        }
        Headers headers = cachedResponse.headers;
        Headers networkHeaders = networkResponse.headers;
        headers.getClass();
        Map<?, ?> map = headers.values;
        // Copies the cached headers into a new insertion-ordered map with their own value lists,
        // keeping the cached keys as they were stored.
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : map.entrySet()) {
            linkedHashMap.put(entry.getKey(), CollectionUtils2.toMutableList((Collection) entry.getValue()));
        }
        // Headers of the 304 response override the cached ones, keyed in lower case
        for (Map.Entry networkEntry : networkHeaders.values.entrySet()) {
            String key = (String) networkEntry.getKey();
            List value = (List) networkEntry.getValue();
            Locale locale = Locale.ROOT;
            String lowerCase = key.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            linkedHashMap.put(lowerCase, CollectionUtils2.toMutableList(value));
        }
        // The status code and the request and response times come from the 304 response, not from
        // the cached one.
        int code = networkResponse.code;
        long requestMillis = networkResponse.requestMillis;
        return new CacheStrategy2.CacheResult(new HttpResponse(code, requestMillis, networkResponse.responseMillis, new Headers(MapUtils.toMap(linkedHashMap)), null, networkResponse.delegate));
    }
}
