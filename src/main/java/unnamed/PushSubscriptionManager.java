/*
 * Switches push subscriptions on or off for the default notification list through the push
 * business logic. Enabling clears the stored registration time and the subscribed set, then queues
 * activation on the network job pool. Disabling queues a load task on the same pool, but only when
 * the external push framework is available and no authenticated push run is already in progress.
 */
package unnamed;

import com.elrefen.messenger.notifications.fcm.domain.PushBL;

import com.elrefen.commons.concurrent.JobConfig;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PushSubscriptionManager {
    public final PushBL pushBusinessLogic;
    public final PushNotificationSelector pushNotificationSelector;

    public PushSubscriptionManager(PushBL pushBL, PushNotificationSelector pushNotificationSelector) {
        Intrinsics.checkNotNullParameter(pushBL, "pushBL");
        Intrinsics.checkNotNullParameter(pushNotificationSelector, "pushNotificationSelector");
        this.pushBusinessLogic = pushBL;
        this.pushNotificationSelector = pushNotificationSelector;
    }

    public final void updateSubscriptions(boolean enabled) {
        this.pushNotificationSelector.getClass();
        // Both branches use this same default list; the selector's only use here is the getClass
        // call above.
        List<String> list = NotificationType.DefaultNotifications;
        PushBL pushBL = this.pushBusinessLogic;
        pushBL.getClass();
        PushBL appContext2 = pushBL;
        if (enabled) {
            Intrinsics.checkNotNullParameter(list, "notificationsToSubscribeTo");
            PushRepository pushRepository = appContext2.getPushRepository();
            // This reset runs on the calling thread before the activation job is queued.
            pushRepository.setLastSuccessfulPushRegistration(0L);
            pushRepository.setPushSubscribed(kotlin.collections.SetsKt.emptySet());
            // On the job pool, as the refresh below: on the main thread (a return to the foreground)
            // it would wait on the registration lock for a token that comes on the main thread.
            appContext2.getJobDispatcher().execute(JobConfig.network, () -> { appContext2.activatePushWithCallback(list, new NotificationSyncLambda(appContext2)); return kotlin.Unit.INSTANCE; });
        } else {
            Intrinsics.checkNotNullParameter(list, "notificationsToSubscribeTo");
            // The availability test runs first, so an unavailable framework never sets the flag.
            // compareAndSet(false, true) then admits only one caller until the flag is cleared; a
            // second call in that window queues nothing.
            if (appContext2.getPushExternalFramework().isAvailable() && appContext2.getAuthenticatedPushInProgress().compareAndSet(false, true)) {
                LoadTask loadTask = new LoadTask(appContext2, list);
                appContext2.getJobDispatcher().execute(JobConfig.network, () -> { loadTask.run(); return kotlin.Unit.INSTANCE; });
            }
        }
    }
}
