// Stand-in for guava's com.google.common.collect.MapMakerInternalMap, with only its entry type a0
// (the entry it hands out, which writes a new value through to its map); the app's copy of
// guava's AbstractMapEntry is its base.
package com.google.common.collect;

import java.util.Map;

import unnamed.AbstractMapEntry;

public final class MapMakerInternalMap {
    private MapMakerInternalMap() {
    }

    public static final class a0<K, V> extends AbstractMapEntry<K, V> {
        private final Map<K, V> map;
        private final K key;
        private V value;

        public a0(Map<K, V> map, K key, V value) {
            this.map = map;
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V newValue) {
            V oldValue = map.put(key, newValue);
            value = newValue;
            return oldValue;
        }
    }
}
