package unnamed;

/**
 * The push notification repository that the web navigation screen's composition passes on.
 */
public final class PushNotificationRepository {
}
