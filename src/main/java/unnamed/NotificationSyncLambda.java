package unnamed;
import kotlin.Unit;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Runs after a push token is obtained: it uploads the notifications, records success or failure,
 * and then stores the sync time and registers the token.
 */
public final class NotificationSyncLambda implements Function2 {
    public final AppContext2 owner;

    public NotificationSyncLambda(AppContext2 pushNotification) {
        this.owner = pushNotification;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(str, "token");
        Intrinsics.checkNotNullParameter(list, "notifications");
        AppContext2 pushNotification = this.owner;
        SyncResultTracker syncTracker = pushNotification.syncTracker;
        NotificationRepository repository = pushNotification.notificationRepository;
        if (pushNotification.notificationUploader.upload(str, list)) {
            // On success the notifications are saved here and again below. The repeat is harmless
            // only if saving a set twice has no added effect.
            repository.save(CollectionConversions.toSet(list));
            syncTracker.onSuccess();
        } else {
            syncTracker.onFailure();
        }
        // The sync time and the notifications are stored whatever the upload result
        long currentTimeMillis = System.currentTimeMillis();
        ((PreferenceStore) repository.preferences.store).putLong(NotificationPrefKeys.LAST_SYNC_TIME, currentTimeMillis);
        repository.save(CollectionConversions.toSet(list));
        // The token is registered even when the upload failed.
        pushNotification.tokenRegistry.register(str);
        return Unit.INSTANCE;
    }
}
