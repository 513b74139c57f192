/*
 * Holds one KeyValueStorage in a final field set at construction.
 */
package unnamed;

public final class ZeroLimitStorageHolder {
    public final KeyValueStorage storage;

    public ZeroLimitStorageHolder(KeyValueStorage zeroLimitStorage) {
        this.storage = zeroLimitStorage;
    }
}
