package unnamed;

/**
 * Holds the storage backend; construction rejects a null argument.
 */
public final class StorageHolder {

    public final Storage storage;

    public StorageHolder(Storage storage) {
        la4.f(storage, "storage");
        this.storage = storage;
    }
}
