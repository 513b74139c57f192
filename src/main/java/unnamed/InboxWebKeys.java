package unnamed;

/**
 * Where the web inbox keeps its unseen counter and the time of its last update: the entries
 * InboxWebStorageKeys names, which the bridge and InboxWebStateReader read.
 */
public final class InboxWebKeys {
    public static final ValueWrapper UNSEEN_COUNT = new ValueWrapper(InboxWebStorageKeys.UNSEEN_NOTIFICATION_COUNTER.name, InboxWebStorageKeys.UNSEEN_NOTIFICATION_COUNTER.kind);
    public static final ValueWrapper LAST_UPDATE_TIME = new ValueWrapper(InboxWebStorageKeys.LAST_UPDATED.name, InboxWebStorageKeys.LAST_UPDATED.kind);
    /** The counter reset on logout; the same entry as UNSEEN_COUNT. */
    public static final ValueWrapper COUNTER = UNSEEN_COUNT;
    /** The timestamp reset on logout; the same entry as LAST_UPDATE_TIME. */
    public static final ValueWrapper TIMESTAMP = LAST_UPDATE_TIME;

    private InboxWebKeys() {
    }
}
