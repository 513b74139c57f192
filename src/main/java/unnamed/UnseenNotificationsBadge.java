/*
 * Immutable value that holds an unseen-notification count and a last-updated long, and is compared
 * on both fields.
 */
package unnamed;

public final class UnseenNotificationsBadge {
    public final int unseenNotificationCounter;
    public final long lastUpdated;


    public UnseenNotificationsBadge(int unseenNotificationCounter, long lastUpdated) {
        this.unseenNotificationCounter = unseenNotificationCounter;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnseenNotificationsBadge)) {
            return false;
        }
        UnseenNotificationsBadge unseenNotificationsBadge = (UnseenNotificationsBadge) obj;
        if (this.unseenNotificationCounter != unseenNotificationsBadge.unseenNotificationCounter) {
            return false;
        }
        // Two badges are equal only when both the count and the timestamp match exactly.
        return this.lastUpdated == unseenNotificationsBadge.lastUpdated;
    }

    @Override
    public final int hashCode() {
        // The hash is the count times 31 plus the time's hash. For example, count 2 and
        // lastUpdated 5 give 62 + 5 = 67.
        return Long.hashCode(this.lastUpdated) + (Integer.hashCode(this.unseenNotificationCounter) * 31);
    }

    @Override
    public final String toString() {
        // Example output: UnseenNotificationsBadge(unseenNotificationCounter=2, lastUpdated=5).
        return "UnseenNotificationsBadge(unseenNotificationCounter=" + this.unseenNotificationCounter + ", lastUpdated=" + this.lastUpdated + ')';
    }
}
