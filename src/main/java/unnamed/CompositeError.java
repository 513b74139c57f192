package unnamed;

/**
 * Two errors reported together: the stream's error and the one its callback threw.
 */
public final class CompositeError extends CompositeException {
    public CompositeError(Throwable first, Throwable second) {
        super(first, second);
    }
}
