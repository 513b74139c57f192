/*
 * A persistent map from MapKey to ComputedValue built on MapData, with a Builder for batched
 * edits. putEntry returns either this same instance or a new map wrapping the root and size delta
 * returned by the root's insert call. Each lookup checks the type of its key or value first and
 * answers false, null or the given default for other types without delegating. The Builder starts
 * from a map's root and size, and on build it returns the original map when no edit replaced the
 * root.
 */
package unnamed;

import java.util.Map;

public final class LocalValueHashMap extends MapData implements Density2 {
    /**
     * One empty instance with size 0, shared by every caller as a starting point.
     */
    public static final LocalValueHashMap EMPTY = new LocalValueHashMap(g89.e, 0);

    @Override
    public final Builder builder() {
        return new Builder(this);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof MapKey)) {
            return false;
        }
        return super.containsKey((MapKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof ComputedValue)) {
            return false;
        }
        return super.containsValue((ComputedValue) value);
    }

    @Override
    public final <T> T resolve(MapKey key) {
        return MapResolver.resolve(this, key);
    }

    @Override
    public final Object get(Object key) {
        if (key instanceof MapKey) {
            return (ComputedValue) super.get((MapKey) key);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof MapKey)) {
            // A default is returned unchanged for a non-MapKey key. For a MapKey the default is
            // cast to ComputedValue, so a non-null default of another type throws
            // ClassCastException.
            return defaultValue;
        }
        return (ComputedValue) super.getOrDefault((MapKey) key, (ComputedValue) defaultValue);
    }

    @Override
    public final LocalValueHashMap putEntry(MapKey key, ComputedValue computedValue) {
        int hashCode = key.hashCode();
        g89.a result = this.root.u(key, hashCode, 0, computedValue);
        // A null result returns this very instance, so callers can use an identity check to tell
        // whether a new map was built.
        if (result == null) {
            return this;
        }
        return new LocalValueHashMap(result.a, this.size + result.b);
    }

    public LocalValueHashMap(g89 root, int size) {
        super(root, size);
    }

    public static final class Builder extends MapBuilderBase {
        public LocalValueHashMap source;

        @Override
        public final boolean containsKey(Object key) {
            if (!(key instanceof MapKey)) {
                return false;
            }
            return super.containsKey((MapKey) key);
        }

        @Override
        public final boolean containsValue(Object value) {
            if (!(value instanceof ComputedValue)) {
                return false;
            }
            return super.containsValue((ComputedValue) value);
        }

        @Override
        public final LocalValueHashMap build() {
            LocalValueHashMap map;
            // This is a reference check on the roots. With no edit since the builder was made or
            // last built, build hands back the same map object.
            if (this.root == this.source.root) {
                map = this.source;
            } else {
                // A fresh ownership token is installed before the new map is created; the
                // constructor also starts the builder with its own token.
                this.ownership = new NoOpConstructors(0);
                map = new LocalValueHashMap(this.root, this.size);
            }
            // source is updated so that the next build compares against the map just returned.
            this.source = map;
            return map;
        }

        @Override
        public final Object get(Object key) {
            if (key instanceof MapKey) {
                return (ComputedValue) super.get((MapKey) key);
            }
            return null;
        }

        @Override
        public final Object getOrDefault(Object key, Object defaultValue) {
            if (!(key instanceof MapKey)) {
                return defaultValue;
            }
            return (ComputedValue) super.getOrDefault((MapKey) key, (ComputedValue) defaultValue);
        }

        @Override
        public final Object remove(Object key) {
            if (!(key instanceof MapKey)) {
                return null;
            }
            return (ComputedValue) super.remove((MapKey) key);
        }

        public Builder(LocalValueHashMap map) {
            // The builder starts on the map's own root and size, sharing that structure until an
            // edit replaces the root.
            this.ownership = new NoOpConstructors(0);
            this.root = map.root;
            this.size = map.size;
            this.source = map;
        }
    }
}
