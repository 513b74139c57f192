package unnamed;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * The push logic's stored state, kept in the app's key-value storage under the push keys: when the
 * last registration succeeded, the notification types it subscribed, how long a subscription lasts
 * (the refresh interval the session stores) and whether the device is registered.
 */
public final class PushPreferencesRepository implements PushRepository, SetPushRegistration {
    public final KeyValueStorage storage;

    public PushPreferencesRepository(KeyValueStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }

    /** An interval never stored counts as 0, so the subscription is renewed at the next check. */
    @Override
    public Expiration getPushExpiration() {
        return new Expiration(storage.getLong(PushPreferenceKeys.subscriptionRefreshIntervalKey, 0L));
    }

    @Override
    public long getLastSuccessfulPushRegistration() {
        return storage.getLong(PushPreferenceKeys.lastSuccessfulRegistrationTimestampKey, 0L);
    }

    @Override
    public void setLastSuccessfulPushRegistration(long millis) {
        storage.putLong(PushPreferenceKeys.lastSuccessfulRegistrationTimestampKey, millis);
    }

    @Override
    public Set<String> getPushSubscribed() {
        HashSet<String> subscribed = storage.getStringSet(PushPreferenceKeys.lastSuccessfulRegistrationFlagsKey);
        return subscribed != null ? subscribed : new HashSet<>();
    }

    @Override
    public void setPushSubscribed(Set<String> notificationTypes) {
        storage.putStringSet(PushPreferenceKeys.lastSuccessfulRegistrationFlagsKey, notificationTypes);
    }

    @Override
    public void setRegistered() {
        storage.putBoolean(PushPreferenceKeys.pushRegisteredKey, true);
    }

    @Override
    public void setUnregistered() {
        storage.putBoolean(PushPreferenceKeys.pushRegisteredKey, false);
    }
}
