package unnamed;

/**
 * The inbox web's repository, handed to InboxWebStateReader by StateHolderFactory. It holds the
 * storage the web inbox's badge state lives in.
 */
public final class InboxWebRepository {
    public final KeyValueStorageHolder inboxWebStorage;

    public InboxWebRepository(KeyValueStorageHolder inboxWebStorage) {
        this.inboxWebStorage = inboxWebStorage;
    }
}
