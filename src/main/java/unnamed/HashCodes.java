package unnamed;

/**
 * Steps of a data class's hash code: each folds one more field into the hash built so far.
 */
public final class HashCodes {

    private HashCodes() {
    }

    /**
     * Adds the int field {@code value} to {@code hash}, then multiplies by {@code multiplier} for the
     * next field. For example value 2, hash 31 and multiplier 31 give 33 * 31 = 1023.
     */
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Adds the boolean field {@code value} to {@code hash}, then multiplies by {@code multiplier}
     * for the next field (the hash codes of ButtonVO and NetworkState).
     */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
