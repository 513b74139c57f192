/*
 * Holds one key-value storage after a non-null check. kind only changes the parameter name
 * reported when the storage is null: kinds 1 and 2 share one name, and every other value uses
 * another.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StorageWrapper {
    public final KeyValueStorage storage;

    public StorageWrapper(KeyValueStorage storage, int kind) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(storage, "keyValueStorage");
                this.storage = storage;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(storage, "keyValueStorage");
                this.storage = storage;
                return;
            default:
                Intrinsics.checkNotNullParameter(storage, "storage");
                this.storage = storage;
                return;
        }
    }
}
