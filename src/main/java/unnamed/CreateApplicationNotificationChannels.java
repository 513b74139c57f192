package unnamed;

/**
 * Creates the application's notification channels at startup.
 */
public final class CreateApplicationNotificationChannels {
    public final NotificationChannelRepository repository;

    public CreateApplicationNotificationChannels(NotificationChannelRepository repository) {
        this.repository = repository;
    }
}
