/*
 * A Map carrying Kotlin's map marker, plus an unwrap accessor returning Object.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface ExtendedMap<K, V> extends Map<K, V>, KMappedMarker {
    Object unwrap();
}
