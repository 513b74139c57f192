package unnamed;

/**
 * Something that can be cancelled.
 */
public interface Cancellable {

    /**
     * Asks the implementer to stop its work.
     */
    void cancel();
}
