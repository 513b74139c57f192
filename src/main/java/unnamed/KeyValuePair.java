package unnamed;

/** One key and its value, as MapBuilders.mapOf takes them. */
public final class KeyValuePair<K, V> {
    public final K key;
    public final V value;

    public KeyValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
