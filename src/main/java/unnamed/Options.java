/*
 * Holds a map of cache options to values and feeds each pair into a disk cache key digest;
 * equality, hash and text all come from that map.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final CachedHashMap values = new CachedHashMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        for (int i = 0; i < this.values.size(); i++) {
            CacheOption option = (CacheOption) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheOption.KeyUpdater keyType = option.keyUpdater;
            // Key bytes are encoded once in CacheKey.CHARSET and kept on the option, so later
            // digests reuse them.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            // Each option's own updater decides how its key and value enter the digest, in the
            // map's index order.
            keyType.update(option.keyBytes, value, digest);
        }
    }

    public final <T> T getOption(CacheOption<T> option) {
        ArrayMapBase map = this.values;
        // A missing option yields its default; a present one returns its stored value, even null.
        return map.containsKey(option) ? (T) map.get(option) : (T) option.defaultValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return this.values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
