package unnamed;

/**
 * A stored property: the value of type {@code type} kept in one key-value storage under one key.
 */
public final class StoredProperty {
    public final KeyValueStorage storage;
    public final StorageKey key;
    public final Class type;

    public StoredProperty(KeyValueStorage storage, StorageKey key, Class type) {
        this.storage = storage;
        this.key = key;
        this.type = type;
    }
}
