package unnamed;

/**
 * One step of a field-by-field hash: adds a long field's hash to the running hash, then
 * multiplies by the given factor.
 */
public final class LongHashUtils {
    private LongHashUtils() {
    }

    public static int combine(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
