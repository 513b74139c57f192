package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

import java.util.List;

public final class PushSubscriptionManager {
    public final AppContext2 pushBusinessLogic;
    public final PushNotificationSelector pushNotificationSelector;

    public PushSubscriptionManager(AppContext2 pushBL, PushNotificationSelector pushNotificationSelector) {
        Intrinsics.f(pushBL, "pushBL");
        Intrinsics.f(pushNotificationSelector, "pushNotificationSelector");
        this.pushBusinessLogic = pushBL;
        this.pushNotificationSelector = pushNotificationSelector;
    }

    /**
     * Always uses the default topic list; the selector is only null-checked.
     */
    public final void updateSubscriptions(boolean enabled) {
        this.pushNotificationSelector.getClass();
        List<String> list = PushNotificationTopics.DEFAULT_TOPICS;
        AppContext2 pushBL = this.pushBusinessLogic;
        pushBL.getClass();
        AppContext2 appContext2 = pushBL;
        if (enabled) {
            Intrinsics.f(list, "notificationsToSubscribeTo");
            PushConfigWriter pushConfigWriter = appContext2.pushConfigWriter;
            ((KeyValueStorage) pushConfigWriter.storage.delegate).putLong2(PushPreferenceKeys.SUBSCRIPTION_TIMESTAMP, 0L);
            pushConfigWriter.saveStringSet(yi2.a);
            appContext2.subscribe(list, new NotificationSyncLambda(appContext2));
        } else {
            Intrinsics.f(list, "notificationsToSubscribeTo");
            // The compare-and-set lets only one load run at a time. The load is skipped outright
            // when there is no network or one is already running.
            if (appContext2.networkState.isAvailable() && appContext2.subscribing.compareAndSet(false, true)) {
                appContext2.jobExecutor.schedule(JobConfig.network, new LoadTask(appContext2, list));
            }
        }
    }
}
