// Stand-in for androidx.collection MutableIntObjectMap (not served here).
package androidx.collection;

public final class MutableIntObjectMap<V> extends IntObjectMap<V> {
    public MutableIntObjectMap() {
    }

    public void set(int key, V value) {
        map.put(key, value);
    }

    public V remove(int key) {
        return map.remove(key);
    }
}
