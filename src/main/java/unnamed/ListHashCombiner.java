package unnamed;

import java.util.List;

public final class ListHashCombiner {
    /**
     * Adds the list's hash to hash and multiplies by multiplier, as a data class folds one field;
     * a null list throws.
     */
    public static int combine(List<?> list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }
}
