package unnamed;

/**
 * Starts listening to the open-area configuration; holds the repository the application subscribes.
 */
public final class InitOpenAreaConfigListeners {
    public final Object repository;

    public InitOpenAreaConfigListeners(Object repository) {
        this.repository = repository;
    }
}
