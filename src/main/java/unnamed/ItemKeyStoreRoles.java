package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * The role of ItemKeyStore that nothing calls (reading an owner's stored string set), kept apart
 * here so that the store the app builds compiles. Left out of the build: StorageConstants (its key
 * prefixes) is not in the tree, and the tree's StorageOwner holds a Storage, not the owner id value
 * this role reads.
 */
public final class ItemKeyStoreRoles {
    public final KeyValueStorage storage;

    public ItemKeyStoreRoles(KeyValueStorage storage) {
        this.storage = storage;
    }

    /**
     * The storage key combines a fixed prefix with the owner's value, so each owner gets its own
     * set.
     */
    public final Set<String> loadKeys(StorageOwner id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.storage.getStringSet(new StorageKey((String) StorageConstants.keyPrefixes.prefix, id.value));
    }
}
