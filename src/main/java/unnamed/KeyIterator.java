package unnamed;

public final class KeyIterator<K, V> extends MapIterator<K, V, K> {
    @Override
    public final K next() {
        int i = this.index;
        // keys and values alternate in the table
        this.index = i + 2;
        return (K) table[i];
    }
}
