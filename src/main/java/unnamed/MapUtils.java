package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Map helpers: maps built from key-value pairs (GradientStop), copies, and lookups. Built maps keep
 * the order their entries were given in.
 */
public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(GradientStop<? extends K, ? extends V>... pairs) {
        if (pairs.length == 0) {
            return Collections.emptyMap();
        }
        return linkedMapOf(pairs);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return Collections.<K, V>singletonMap(pair.first, pair.second);
    }

    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(GradientStop<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (GradientStop<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A new map with the entries of map and then pair, which replaces an equal key. */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, GradientStop<? extends K, ? extends V> pair) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>(map);
        result.put(pair.first, pair.second);
        return result;
    }

    /** A new map with the entries of first and then those of second. */
    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>(first);
        result.putAll(second);
        return result;
    }

    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        if (map.isEmpty()) {
            return Collections.emptyMap();
        }
        return new LinkedHashMap<>(map);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends GradientStop<? extends K, ? extends V>> pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (GradientStop<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    public static <K, V> LinkedHashMap<K, V> toLinkedMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    public static <K, V> Map<K, V> toImmutableMap(Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    /** The value for key; fails when the map has no such key. */
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        V value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static <K, V> V getOrNull(Map<K, ? extends V> map, K key) {
        return map.get(key);
    }
}
