package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the key-value storage the settings-section actions read and write.
 */
public final class KeyValueHolder {
    public final KeyValueStorage storage;

    public KeyValueHolder(KeyValueStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }
}
