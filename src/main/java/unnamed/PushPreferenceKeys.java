/*
 * Five constant preference keys, each wrapped in a ValueWrapper with the same second argument, 5.
 */
package unnamed;

public final class PushPreferenceKeys {
    public static final ValueWrapper subscriptionRefreshIntervalKey = new ValueWrapper("push.subscription_refresh_interval", 5);
    public static final ValueWrapper lastSuccessfulRegistrationTimestampKey = new ValueWrapper("push.last_successful_registration_timestamp", 5);
    public static final ValueWrapper lastSuccessfulRegistrationFlagsKey = new ValueWrapper("push.last_successful_registration_flags", 5);
    /**
     * Unlike the other four keys, this one has no push. prefix and uses an underscore instead.
     */
    public static final ValueWrapper pushRegisteredKey = new ValueWrapper("push_registered", 5);
    public static final ValueWrapper PUSH_CONFIG = new ValueWrapper("push.config", 5);
}
