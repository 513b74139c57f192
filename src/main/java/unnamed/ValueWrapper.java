package unnamed;

/**
 * Adds nothing to StorageKey; the int is passed through unchanged.
 */
public final class ValueWrapper extends StorageKey {
    public ValueWrapper(Object obj, int i) {
        super(obj, i);
    }
}
