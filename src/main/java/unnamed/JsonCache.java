/*
 * Holds two untyped slots, filled by one of two constructors: either a json holder with a resource
 * provider, or two new empty LinkedHashMaps. Readers must know which constructor ran before
 * casting first or second.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class JsonCache {
    public final Object first;
    public final Object second;

    public JsonCache(ApplicationContextHolder jsonMediaTypeSupport, ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(jsonMediaTypeSupport, "json");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.first = jsonMediaTypeSupport;
        this.second = resourceProvider;
    }

    public JsonCache() {
        this.first = new LinkedHashMap();
        this.second = new LinkedHashMap();
    }
}
