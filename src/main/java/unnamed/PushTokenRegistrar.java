/*
 * Holds what registering the push token needs, all fixed at construction: the store of the last
 * registered token, a token service provider and two untyped values.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Registers the push token with the backend, when push notifications are on.
 */
public final class PushTokenRegistrar {
    public final PushTokenStore store;
    public final Provider<?> pushTokenService;
    /**
     * These two are typed as Object, so any reader must cast them.
     */
    public final Object pushNotificationsEnabled;
    public final Object featureToggles;

    public PushTokenRegistrar(PushTokenStore store, Provider<?> pushTokenService, Object pushNotificationsEnabled,
            Object featureToggles) {
        this.store = store;
        this.pushTokenService = pushTokenService;
        this.pushNotificationsEnabled = pushNotificationsEnabled;
        this.featureToggles = featureToggles;
    }
}
