package unnamed;

/**
 * Holds a single ZeroLimitStorage.
 */
public final class ZeroLimitStorageHolder {
    public final ZeroLimitStorage storage;

    public ZeroLimitStorageHolder(ZeroLimitStorage zeroLimitStorage) {
        this.storage = zeroLimitStorage;
    }
}
