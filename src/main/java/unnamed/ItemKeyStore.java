package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the storage that string-set entries are read from. The cache starts empty and loaded
 * starts false.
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

    // loadKeys, which nothing calls, stands unchanged in ItemKeyStoreRoles (left out): it names
    // StorageConstants and an owner id with a value, neither of which is in the tree.
}
