package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Callback for a new push token: registers it, records the registration time and ids, then
 * notifies the listener.
 */
public final class NotificationTokenHandler implements Function2 {
    public final AppContext2 owner;

    public NotificationTokenHandler(AppContext2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object token, Object notificationIds) {
        String tokenIn = (String) token;
        List<String> notificationIdsIn = (List<String>)notificationIds;
        NullChecks.checkNotNullParameter(tokenIn, "token");
        NullChecks.checkNotNullParameter(notificationIdsIn, "notifications");
        AppContext2 owner = this.owner;
        VoidCallbacks deferredHolder = owner.callbacks;
        PushConfigWriter pushMigrationHelper = owner.pushConfigWriter;
        // A successful registration saves ids and releases waiters; failure only signals ready.
        if (owner.registrar.register(tokenIn, notificationIdsIn)) {
            pushMigrationHelper.saveStringSet(ListConversions.toSet(notificationIdsIn));
            deferredHolder.onRelease();
        } else {
            deferredHolder.onReady();
        }
        IntervalTimer clock = owner.clock;
        clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        DefaultDebouncer keyValueStorage = (DefaultDebouncer) pushMigrationHelper.storage.backend;
        keyValueStorage.putLong(PushPreferenceKeys.LAST_REGISTRATION_TIME, currentTimeMillis);
        // The ids are saved again whether or not registration succeeded.
        pushMigrationHelper.saveStringSet(ListConversions.toSet(notificationIdsIn));
        owner.tokenListener.onTokenChanged(tokenIn);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
