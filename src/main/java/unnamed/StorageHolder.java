package unnamed;

/**
 * Holds the storage backend; construction rejects a null argument.
 */
public final class StorageHolder {

    public final StorageBackend storage;

    public StorageHolder(StorageBackend storage) {
        la4.f(storage, "storage");
        this.storage = storage;
    }
}
