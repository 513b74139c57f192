/*
 * Immutable map view over a hash-trie root and its entry count. Every lookup hashes the key, using
 * 0 for null, and starts at trie depth 0.
 */
package unnamed;

public class MapData<K, V> extends ReadOnlyMap<K, V> {
    public static final MapData EMPTY = new MapData(TrieNode.EMPTY, 0);
    public final TrieNode<K, V> root;
    public final int size;

    public MapData(TrieNode<K, V> root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public boolean containsKey(K key) {
        return root.contains(key == null ? 0 : key.hashCode(), 0, key);
    }

    /**
     * Returns this when root.remove gives null. Otherwise it returns a new map whose size is
     * adjusted by sizeDelta, so 5 with -1 gives 4.
     */
    public final MapData remove(Object key, Mutator mutator) {
        TrieNode.RemoveResult node = root.remove(key, key == null ? 0 : key.hashCode(), 0, mutator);
        if (node == null) {
            return this;
        }
        return new MapData(node.node, this.size + node.sizeDelta);
    }

    @Override
    public V get(K key) {
        return (V) root.get(key == null ? 0 : key.hashCode(), 0, key);
    }
}
