package unnamed;

/**
 * Where the web inbox keeps its unseen counter and the time of its last update.
 */
public final class InboxWebKeys {
    public static final ValueWrapper UNSEEN_COUNT = new ValueWrapper("inbox_web.unseen_notification_counter", 5);
    public static final ValueWrapper LAST_UPDATE_TIME = new ValueWrapper("inbox_web.last_updated", 5);
    /** The counter reset on logout; the same entry as UNSEEN_COUNT. */
    public static final ValueWrapper COUNTER = UNSEEN_COUNT;
    /** The timestamp reset on logout; the same entry as LAST_UPDATE_TIME. */
    public static final ValueWrapper TIMESTAMP = LAST_UPDATE_TIME;

    private InboxWebKeys() {
    }
}
