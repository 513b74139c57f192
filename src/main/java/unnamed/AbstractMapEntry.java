/*
 * Gives map entries a fixed key=value text form that subclasses cannot override.
 */
package unnamed;

import com.google.common.collect.MapMakerInternalMap;

import java.util.Map;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public final String toString() {
        MapMakerInternalMap.a0 entry = (MapMakerInternalMap.a0) this;
        String key = String.valueOf((Object) entry.getKey());
        String value = String.valueOf((Object) entry.getValue());
        int length = key.length() + 1;
        // Capacity is the key length plus one for "=" plus the value length; key "ab" and value
        // "xyz" give 6, which fits "ab=xyz".
        int capacity = value.length() + length;
        return new StringBuilder(capacity).append(key).append("=").append(value).toString();
    }
}
