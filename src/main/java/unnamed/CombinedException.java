package unnamed;

/**
 * Two errors reported together: the stream's error and the one its callback threw.
 */
public final class CombinedException extends CompositeException {
    public CombinedException(Throwable first, Throwable second) {
        super(first, second);
    }
}
