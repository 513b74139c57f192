package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a map from key-value pairs, in their order; a later pair replaces an earlier key. */
public final class MapBuilders {
    public static <K, V> Map<K, V> mapOf(KeyValuePair<K, V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (KeyValuePair<K, V> pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
