package unnamed;

import java.util.Map;

public interface ExtendedMap<K, V> extends Map<K, V>, KotlinMarker {
    /**
     * Returns the underlying object that this map wraps.
     */
    Object unwrap();
}
