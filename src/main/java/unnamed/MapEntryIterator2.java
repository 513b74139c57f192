/*
 * Walks a flat buffer that stores key and value side by side, returning each pair as a
 * BuilderEntry tied to the builder.
 */
package unnamed;

public final class MapEntryIterator2<K, V> extends MapIterator {
    public final MapBuilder<K, V> map;

    public MapEntryIterator2(MapBuilder<K, V> builder) {
        this.map = builder;
    }

    @Override
    public final Object next() {
        // Example: index 4 yields key buffer[4] and value buffer[5], then index becomes 6. Nothing
        // here checks bounds.
        int i = this.index;
        this.index = i + 2;
        Object obj = super.buffer[i];
        Object obj2 = super.buffer[i + 1];
        MapBuilder<K, V> builder = this.map;
        return new BuilderEntry(builder, obj, obj2);
    }
}
