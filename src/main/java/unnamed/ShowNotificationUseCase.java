package unnamed;

/**
 * Holds the key-value storage in which the account widget keeps the latest data error of each
 * subscription, and builds that error's key.
 */
public final class ShowNotificationUseCase {
    public final Object value;

    /**
     * The kind argument is not kept; the callers pass 1 for the stored-error use.
     */
    public ShowNotificationUseCase(Object value, int kind) {
        this.value = value;
    }

    /**
     * One key per subscription token: the widget data error prefix followed by the token.
     */
    public static StorageKey buildKey(String subscriptionToken) {
        return new StorageKey((String) AccountWidgetPrefs.WIDGET_DATA_ERROR.name, subscriptionToken);
    }
}
