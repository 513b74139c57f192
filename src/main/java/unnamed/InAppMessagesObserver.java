package unnamed;

/**
 * Watches the process lifecycle for the in-app messages of the repository.
 */
public final class InAppMessagesObserver implements LifecycleCallbackObserver {
    public final Object repository;

    public InAppMessagesObserver(Object repository) {
        this.repository = repository;
    }
}
