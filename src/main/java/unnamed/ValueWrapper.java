package unnamed;

/**
 * Adds nothing to BaseWrapper; the int is passed through unchanged.
 */
public final class ValueWrapper extends BaseWrapper {
    public ValueWrapper(Object obj, int i) {
        super(obj, i);
    }
}
