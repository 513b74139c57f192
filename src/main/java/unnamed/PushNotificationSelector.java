package unnamed;

/**
 * Chooses the notification types a push subscription covers. PushSubscriptionManager always
 * subscribes the default list and calls none of its members.
 */
public final class PushNotificationSelector {
}
