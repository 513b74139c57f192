package unnamed;

/**
 * Keys of the inbox web's unseen-notification badge in its key-value storage: the counter and the
 * time it was last updated, written together by the bridge and read back by InboxWebStateReader.
 */
public final class InboxWebStorageKeys {
    public static final StorageKey UNSEEN_NOTIFICATION_COUNTER = new StorageKey("inbox_web.unseen_notification_counter", 5);
    public static final StorageKey LAST_UPDATED = new StorageKey("inbox_web.last_updated", 5);

    private InboxWebStorageKeys() {
    }
}
