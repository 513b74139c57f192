/*
 * Keeps an ordered list of type-to-strategy entries. findDecoder returns the first entry whose
 * registered type equals the requested class or is one of its supertypes.
 */
package unnamed;

import java.util.ArrayList;

public final class DecoderRegistry {
    public final ArrayList decoders = new ArrayList();

    public static final class RegistryEntry<T> {
        public final Class<T> type;
        public final CacheEncodeStrategy<T> decoder;

        public RegistryEntry(Class<T> type, CacheEncodeStrategy<T> decoder) {
            this.type = type;
            this.decoder = decoder;
        }
    }

    /**
     * Scans in insertion order, so earlier entries win; an entry for Object would match every
     * class. It returns null when nothing matches, and synchronized guards the list during the
     * scan.
     */
    public final synchronized <Z> CacheEncodeStrategy<Z> findDecoder(Class<Z> type) {
        int size = this.decoders.size();
        for (int i = 0; i < size; i++) {
            RegistryEntry registryEntry = (RegistryEntry) this.decoders.get(i);
            if (registryEntry.type.isAssignableFrom(type)) {
                return registryEntry.decoder;
            }
        }
        return null;
    }
}
