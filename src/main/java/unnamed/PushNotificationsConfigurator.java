package unnamed;

/**
 * Configures push notifications; holds the push token registrar.
 */
public final class PushNotificationsConfigurator {
    public final PushTokenRegistrar registrar;

    public PushNotificationsConfigurator(PushTokenRegistrar registrar) {
        this.registrar = registrar;
    }
}
