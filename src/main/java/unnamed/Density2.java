/*
 * Map-based interface with persistent-map insertion and a builder; its default transform resolves
 * a CompositionKey through ResolverDefaults.resolve on this map.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface Density2 extends Map, Resolver2, KMappedMarker, ResultTransformer {
    PersistentHashMap putEntry(CompositionKey key, ComputedValue computedValue);

    PersistentHashMap.Builder builder();

    @Override // ResultTransformer
    default Object transform(CompositionKey key) {
        return ResolverDefaults.resolve(this, key);
    }
}
