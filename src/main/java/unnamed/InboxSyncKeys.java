package unnamed;

/**
 * Where the inbox keeps the badge count pushed with an MVNO notification and when it was stored.
 */
public final class InboxSyncKeys {
    public static final ValueWrapper iconBadge = new ValueWrapper("prefs.inbox.icon_badge", 5);
    public static final ValueWrapper iconBadgeUpdatedAt = new ValueWrapper("prefs.inbox.icon_badge_updated_at", 5);

    private InboxSyncKeys() {
    }
}
