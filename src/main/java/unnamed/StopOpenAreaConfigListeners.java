package unnamed;

/**
 * Stops listening to the open-area configuration; holds the repository whose subscription is disposed.
 */
public final class StopOpenAreaConfigListeners {
    public final Object repository;

    public StopOpenAreaConfigListeners(Object repository) {
        this.repository = repository;
    }
}
