// Stand-in for androidx.collection IntObjectMap (not served here): a read view of int keys to
// values.
package androidx.collection;

import java.util.HashMap;

public abstract class IntObjectMap<V> {
    final HashMap<Integer, V> map = new HashMap<>();

    public V get(int key) {
        return map.get(key);
    }

    public boolean containsKey(int key) {
        return map.containsKey(key);
    }

    public int getSize() {
        return map.size();
    }
}
