package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class TaskFactory {
    public final Object diagnosticsStoreProvider;
    public final int variant;

    public TaskFactory(Object diagnosticsStoreProvider, int variant) {
        this.diagnosticsStoreProvider = diagnosticsStoreProvider;
        this.variant = variant;
    }
}
