package unnamed;

import com.elrefen.messenger.notifications.fcm.domain.PushBL;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after a push token is obtained: it uploads the notifications, records success or failure,
 * stores the sync time only on success, and then registers the token.
 */
public final class NotificationSyncLambda implements Function2 {
    public final PushBL owner;

    public NotificationSyncLambda(PushBL pushNotification) {
        this.owner = pushNotification;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(str, "token");
        Intrinsics.checkNotNullParameter(list, "notifications");
        PushBL pushNotification = this.owner;
        SetPushRegistration syncTracker = pushNotification.getSetPushRegistration();
        PushRepository repository = pushNotification.getPushRepository();
        if (pushNotification.getPushApiClient().updateAuthenticatedPushSubscriptions(str, list)) {
            // On success the notifications are saved here and again below. The repeat is harmless
            // only if saving a set twice has no added effect.
            repository.setPushSubscribed(kotlin.collections.CollectionsKt.toSet(list));
            syncTracker.setRegistered();
            // The sync time and the notifications are stored only when the upload succeeded
            long currentTimeMillis = pushNotification.getTimeProvider().currentTimeMillis();
            repository.setLastSuccessfulPushRegistration(currentTimeMillis);
            repository.setPushSubscribed(kotlin.collections.CollectionsKt.toSet(list));
        } else {
            syncTracker.setUnregistered();
        }
        // The token is registered even when the upload failed.
        pushNotification.getSubscribeToExternalPushSenders().subscribe(str);
        return Unit.INSTANCE;
    }
}
