package unnamed;

/**
 * One notification to post: its content (null: nothing is shown), the tag it is posted under
 * (or null) and its id.
 */
public final class NotificationPayload {
    public final Object content;
    public final String tag;
    public final int notificationId;

    public NotificationPayload(Object content, String tag, int notificationId) {
        this.content = content;
        this.tag = tag;
        this.notificationId = notificationId;
    }
}
