package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class InboxHint {
    public final Object inboxStoreProvider;

    public InboxHint(Object inboxStoreProvider) {
        this.inboxStoreProvider = inboxStoreProvider;
    }
}
