package unnamed;

import com.elrefen.messenger.notifications.fcm.domain.PushBL;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for a new push token: registers it, records the registration time and ids when that
 * succeeds, then hands the token to the external push senders.
 */
public final class NotificationTokenHandler implements Function2 {
    public final PushBL owner;

    public NotificationTokenHandler(PushBL owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object token, Object notificationIds) {
        String tokenIn = (String) token;
        List<String> notificationIdsIn = (List<String>)notificationIds;
        Intrinsics.checkNotNullParameter(tokenIn, "token");
        Intrinsics.checkNotNullParameter(notificationIdsIn, "notifications");
        PushBL owner = this.owner;
        SetPushRegistration deferredHolder = owner.getSetPushRegistration();
        PushRepository pushMigrationHelper = owner.getPushRepository();
        // A successful registration saves ids and releases waiters; failure only signals ready.
        if (owner.getPushApiClient().updateAuthenticatedPushSubscriptions(tokenIn, notificationIdsIn)) {
            pushMigrationHelper.setPushSubscribed(kotlin.collections.CollectionsKt.toSet(notificationIdsIn));
            deferredHolder.setRegistered();
            Clock clock = owner.getTimeProvider();
            long currentTimeMillis = clock.currentTimeMillis();
            pushMigrationHelper.setLastSuccessfulPushRegistration(currentTimeMillis);
            // The ids are saved again after the successful registration.
            pushMigrationHelper.setPushSubscribed(kotlin.collections.CollectionsKt.toSet(notificationIdsIn));
        } else {
            deferredHolder.setUnregistered();
        }
        // The token is handed on even when the registration failed, as PushBL does.
        owner.getSubscribeToExternalPushSenders().subscribe(tokenIn);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
