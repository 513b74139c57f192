package unnamed;

/**
 * Matches the stored account id equal to the given one.
 */
public final class IdMatcher implements StreamPredicate<String> {
    public final String id;

    public IdMatcher(String id) {
        this.id = id;
    }

    @Override
    public boolean test(String value) {
        return this.id.equals(value);
    }
}
