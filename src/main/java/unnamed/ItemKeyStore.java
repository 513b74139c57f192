package unnamed;

import java.util.Set;

/**
 * Reads string-set entries from storage. The cache starts empty and loaded starts false.
 */
public final class ItemKeyStore {
    public boolean loaded;
    public final KeyValueStorage storage;
    public Set<InitialPermissionData> cachedItems;

    public ItemKeyStore(KeyValueStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
        this.cachedItems = kotlin.collections.SetsKt.emptySet();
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
