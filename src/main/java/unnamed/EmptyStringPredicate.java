/*
 * True only for a string of length zero; a null value throws.
 */
package unnamed;

/**
 * Matches the empty string.
 */
public final class EmptyStringPredicate implements StreamPredicate<String> {
    @Override
    public boolean test(String value) {
        return value.isEmpty();
    }
}
