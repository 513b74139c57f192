package unnamed;

/**
 * One step of a field-by-field hash: adds a float field's hash to the running hash, then
 * multiplies by the given factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }
}
