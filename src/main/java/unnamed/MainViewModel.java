/*
 * Builds a name-keyed map of deferred startup work on each get() call, where each entry pairs a
 * value from one provider with the task from another. The constructor only stores fourteen
 * Provider6 handles. get() resolves all of them, null-checks thirteen and wraps them in seven
 * DeferredTaskEntry pairs. The map is a LinkedHashMap, so callers that iterate it see entries in
 * insertion order, from appConsentsGathering through consentsGathering.
 */
package unnamed;

import com.elrefen.appconsents.pendingtask.AppConsentsGatheringTask;
import com.elrefen.inappmessages.pendingtasks.InAppAsyncPendingMessagesTask;
import com.elrefen.inappmessages.pendingtasks.InAppWelcomeMessagesTask;
import com.elrefen.inappmessages.pendingtasks.PushInAppMessagesTask;
import com.elrefen.messenger.permissions.pendingtasks.InitialPermissionsTask;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel implements Provider5 {
    /**
     * The handles stay unresolved until get() runs. Fields and constructor parameters are declared
     * in different orders, so match them by name, not position.
     */
    public final Provider6<ConsentsGatheringTask> consentsGatheringTask;
    public final Provider6<PinNfeTask> pinNfeTask;
    public final Provider6<AppConsentsGatheringTask> appConsentsGatheringTask;
    public final Provider6<PushInAppMessagesTask> pushInAppMessagesTask;
    public final Provider6<InAppAsyncPendingMessagesRepository> inAppAsyncPendingMessagesRepository;
    public final Provider6<InAppAsyncPendingMessagesTask> inAppAsyncPendingMessagesTask;
    public final Provider6<InAppWelcomeMessagesRepository> inAppWelcomeMessagesRepository;
    /**
     * Despite its name, this field supplies the PermissionStateProvider that is paired with
     * initialPermissionsTask under the initialPermissions key.
     */
    public final Provider6<PermissionStateProvider> initialPermissionsRepository;
    public final Provider6<PushInAppMessagesRepository> pushInAppMessagesRepository;
    /**
     * This field supplies the PinNfeDeferredProvider that becomes the first half of the pinNfe
     * entry.
     */
    public final Provider6<PinNfeDeferredProvider> pinNfeRepository;
    /**
     * This field supplies the ConsentsGatheringDeferredProvider that becomes the first half of the
     * consentsGathering entry.
     */
    public final Provider6<ConsentsGatheringDeferredProvider> consentsGatheringRepository;
    public final Provider6<AppConsentsGatheringRepository> appConsentsGatheringRepository;
    public final Provider6<InAppWelcomeMessagesTask> inAppWelcomeMessagesTask;
    public final Provider6<InitialPermissionsTask> initialPermissionsTask;

    /**
     * Only assigns the handles and calls no provider, so a failing dependency surfaces in get(),
     * not here.
     */
    public MainViewModel(final ActivityModule module, final Provider6<PinNfeDeferredProvider> pinNfeRepository, final Provider6<PinNfeTask> pinNfeTask, final Provider6<InAppAsyncPendingMessagesRepository> inAppAsyncPendingMessagesRepository, final Provider6<InAppAsyncPendingMessagesTask> inAppAsyncPendingMessagesTask, final Provider6<InAppWelcomeMessagesRepository> inAppWelcomeMessagesRepository, final Provider6<InAppWelcomeMessagesTask> inAppWelcomeMessagesTask, final Provider6<PermissionStateProvider> initialPermissionsRepository, final Provider6<InitialPermissionsTask> initialPermissionsTask, final Provider6<PushInAppMessagesRepository> pushInAppMessagesRepository, final Provider6<PushInAppMessagesTask> pushInAppMessagesTask, final Provider6<ConsentsGatheringDeferredProvider> consentsGatheringRepository, final Provider6<ConsentsGatheringTask> consentsGatheringTask, final Provider6<AppConsentsGatheringRepository> appConsentsGatheringRepository, final Provider6<AppConsentsGatheringTask> appConsentsGatheringTask) {
        this.pinNfeRepository = pinNfeRepository;
        this.pinNfeTask = pinNfeTask;
        this.inAppAsyncPendingMessagesRepository = inAppAsyncPendingMessagesRepository;
        this.inAppAsyncPendingMessagesTask = inAppAsyncPendingMessagesTask;
        this.inAppWelcomeMessagesRepository = inAppWelcomeMessagesRepository;
        this.inAppWelcomeMessagesTask = inAppWelcomeMessagesTask;
        this.initialPermissionsRepository = initialPermissionsRepository;
        this.initialPermissionsTask = initialPermissionsTask;
        this.pushInAppMessagesRepository = pushInAppMessagesRepository;
        this.pushInAppMessagesTask = pushInAppMessagesTask;
        this.consentsGatheringRepository = consentsGatheringRepository;
        this.consentsGatheringTask = consentsGatheringTask;
        this.appConsentsGatheringRepository = appConsentsGatheringRepository;
        this.appConsentsGatheringTask = appConsentsGatheringTask;
    }

    /**
     * Each call resolves every handle again and returns a new map, so two calls never share a map
     * instance. Whether the tasks inside are shared depends on the Provider6 implementations.
     */
    @Override
    public final Object get() {
        // All fourteen values are fetched before any check runs, so a provider that throws ends
        // the method before a map exists.
        final PinNfeDeferredProvider pinNfeDeferredProvider = this.pinNfeRepository.get();
        final PinNfeTask pinNfeTask = this.pinNfeTask.get();
        final InAppAsyncPendingMessagesRepository inAppAsyncPendingMessagesRepository = this.inAppAsyncPendingMessagesRepository.get();
        final InAppAsyncPendingMessagesTask pendingTaskProcessor = this.inAppAsyncPendingMessagesTask.get();
        final InAppWelcomeMessagesRepository inAppWelcomeMessagesRepository = this.inAppWelcomeMessagesRepository.get();
        final InAppWelcomeMessagesTask deferredInAppMessageHandler = this.inAppWelcomeMessagesTask.get();
        final PermissionStateProvider permissionStateProvider = this.initialPermissionsRepository.get();
        final InitialPermissionsTask initialPermissionsTask = this.initialPermissionsTask.get();
        final PushInAppMessagesRepository pushInAppMessagesRepository = this.pushInAppMessagesRepository.get();
        final PushInAppMessagesTask pushInAppMessagesTask = this.pushInAppMessagesTask.get();
        final ConsentsGatheringDeferredProvider consentsGatheringDeferredProvider = this.consentsGatheringRepository.get();
        final ConsentsGatheringTask consentsGatheringTask = this.consentsGatheringTask.get();
        final AppConsentsGatheringRepository appConsentsRepository = this.appConsentsGatheringRepository.get();
        final AppConsentsGatheringTask consentResultHandler = this.appConsentsGatheringTask.get();
        // Each check throws with the given label when its value is null. The label can differ from
        // the field name; for example, a null from pinNfeRepository is reported as
        // pinNfeTaskRepository.
        Intrinsics.checkNotNullParameter(pinNfeDeferredProvider, "pinNfeTaskRepository");
        Intrinsics.checkNotNullParameter(pinNfeTask, "pinNfeTask");
        Intrinsics.checkNotNullParameter(inAppAsyncPendingMessagesRepository, "inAppAsyncPendingMessagesTaskRepository");
        Intrinsics.checkNotNullParameter(pendingTaskProcessor, "inAppAsyncPendingMessagesTask");
        Intrinsics.checkNotNullParameter(inAppWelcomeMessagesRepository, "inAppWelcomeMessagesTaskRepository");
        Intrinsics.checkNotNullParameter(deferredInAppMessageHandler, "inAppWelcomeMessagesTask");
        Intrinsics.checkNotNullParameter(permissionStateProvider, "initialPermissionsTaskRepository");
        Intrinsics.checkNotNullParameter(initialPermissionsTask, "initialPermissionsTask");
        Intrinsics.checkNotNullParameter(pushInAppMessagesRepository, "pushInAppMessagesTaskRepository");
        Intrinsics.checkNotNullParameter(pushInAppMessagesTask, "pushInAppMessagesTask");
        Intrinsics.checkNotNullParameter(consentsGatheringDeferredProvider, "consentsGatheringTaskRepository");
        Intrinsics.checkNotNullParameter(consentsGatheringTask, "consentsGatheringTask");
        Intrinsics.checkNotNullParameter(appConsentsRepository, "appConsentsGatheringTaskRepository");
        // Keys are distinct, so each put adds a new entry. A repeated key would replace the
        // earlier pair while keeping that pair's original position in iteration order.
        Map map = new LinkedHashMap<>();
        FeatureFlag pinNfeFlag = FeatureFlag.PIN_NFE;
        // The first argument of each DeferredTaskEntry is the provider-side value and the second
        // is the task. For example, appConsentsGathering pairs appConsentsRepository with
        // consentResultHandler.
        map.put("appConsentsGathering", new DeferredTaskEntry(appConsentsRepository, consentResultHandler));
        map.put("pinNfe", new DeferredTaskEntry(pinNfeDeferredProvider, pinNfeTask));
        map.put("inAppAsyncPendingMessages", new DeferredTaskEntry(inAppAsyncPendingMessagesRepository, pendingTaskProcessor));
        map.put("inAppWelcomeMessages", new DeferredTaskEntry(inAppWelcomeMessagesRepository, deferredInAppMessageHandler));
        map.put("initialPermissions", new DeferredTaskEntry(permissionStateProvider, initialPermissionsTask));
        map.put("pushInAppMessages", new DeferredTaskEntry(pushInAppMessagesRepository, pushInAppMessagesTask));
        map.put("consentsGathering", new DeferredTaskEntry(consentsGatheringDeferredProvider, consentsGatheringTask));
        // The map is returned as Object to satisfy Provider5; callers receive a raw Map from
        // String keys to DeferredTaskEntry values.
        return map;
    }
}
