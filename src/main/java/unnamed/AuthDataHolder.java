package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The session's auth data store: the key-value storage holder that the session marks ready once
 * its login data are written. Writers lock the holder itself.
 */
public final class AuthDataHolder {
    public final KeyValueStorageHolder storageHolder;

    public AuthDataHolder(KeyValueStorageHolder storageHolder) {
        Intrinsics.checkNotNullParameter(storageHolder, "storageHolder");
        this.storageHolder = storageHolder;
    }
}
