/*
 * Declares a cache with a capacity and a current size that stores a coil Image plus extras, looked
 * up by a string key plus string extras. Key and Value are value types: each passes its extras
 * through MapUtils.toImmutableMap, and equality and hashing combine the key or image with the
 * extras map. Holder wraps one CacheHandle.
 */
package unnamed;

import coil3.Image;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public interface ImageCache {

    final class Key {
        public final String key;
        public final Map<String, String> extras;

        /**
         * The key is hashed without a null guard, so it must be non-null before the Key is hashed.
         */
        public Key(String key, Map<String, String> extras) {
            this.key = key;
            this.extras = MapUtils.toImmutableMap(extras);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other instanceof Key) {
                Key otherKey = (Key) other;
                return Intrinsics.areEqual(this.key, otherKey.key) &&
                        Intrinsics.areEqual(this.extras, otherKey.extras);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Computed as 31 times the key hash plus the extras hash, so keys that are equal by
            // equals also hash alike.
            return this.extras.hashCode() + (this.key.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Key(key=" + this.key + ", extras=" + this.extras + ')';
        }
    }

    final class Value {
        public final Image image;
        public final Map<String, Object> extras;

        public Value(Image image, Map<String, ? extends Object> extras) {
            this.image = image;
            this.extras = MapUtils.toImmutableMap(extras);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (other instanceof Value) {
                Value otherValue = (Value) other;
                return Intrinsics.areEqual(this.image, otherValue.image) &&
                        Intrinsics.areEqual(this.extras, otherValue.extras);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Same scheme as Key; a null image makes hashing throw.
            return this.extras.hashCode() + (this.image.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Value(image=" + this.image + ", extras=" + this.extras + ')';
        }
    }

    Value get(Key key);

    void setCapacity(long capacity);

    void clear();

    long getCapacity();

    void setLimit(long limit);

    void put(Key key, Value value);

    long getSize();

    final class Holder {
        /**
         * Starts null until a handle is assigned.
         */
        public CacheHandle value;
    }
}
