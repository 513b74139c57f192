package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Palitagem analytics settings: the storage that keeps whether the session enabled it.
 */
public final class PalitagemSettings {
    public final KeyValueStorage storage;

    public PalitagemSettings(KeyValueStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }
}
