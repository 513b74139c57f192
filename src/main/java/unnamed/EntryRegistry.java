/*
 * Holds an untyped list next to an entry type that pairs a class with a file encoder for it.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryRegistry {
    public final ArrayList items = new ArrayList();

    public static final class RegistryEntry<T> {
        public final Class<T> type;
        public final FileEncoder<T> encoder;

        public RegistryEntry(Class<T> type, FileEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
