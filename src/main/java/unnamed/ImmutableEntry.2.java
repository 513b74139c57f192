/*
 * Read-only map entry with fixed key and value, comparable to any Map.Entry.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public class ImmutableEntry<K, V> implements Map.Entry<K, V>, KMappedMarker {
    public final K key;
    public final V value;

    public ImmutableEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
        // Equality accepts any Map.Entry, not just this class, and compares keys and values with
        // null-safe equality. The value side goes through getValue, so a subclass that overrides
        // it changes what equals sees.
        return entry != null && KotlinChecks.areEqual(entry.getKey(), this.key) && KotlinChecks.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        K key = this.key;
        // A null key or value counts as 0, and the hash is keyHash XOR valueHash. This matches the
        // Map.Entry contract, so an equal entry from another map hashes alike.
        int keyHash = key != null ? key.hashCode() : 0;
        V value = getValue();
        return (value != null ? value.hashCode() : 0) ^ keyHash;
    }

    @Override
    public V setValue(V v) {
        // Every mutation attempt throws, whatever the argument.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return this.key + "=" + getValue();
    }
}
