package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueStorageHolder {
    public final PrefsDataStore storage;

    /**
     * Rejects a null storage at construction.
     */
    public KeyValueStorageHolder(PrefsDataStore keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        this.storage = keyValueStorage;
    }
}
