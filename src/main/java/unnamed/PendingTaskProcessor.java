/*
 * Decides how pending tasks are handled before consents are applied. When in-app messages are
 * enabled, it fetches the pending push in-app message as a deferred, maps it with
 * PendingPushMessageMapper and attaches PendingTaskCompletion, which also receives the consents
 * applier. Otherwise it deprioritizes the first task and applies consents at once. The six
 * collaborators are null-checked once at construction and held in final fields. Both callbacks
 * receive this processor.
 */
package unnamed;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Promises;
import com.elrefen.deferred.DefaultPromiseFactory;
import kotlin.jvm.internal.Intrinsics;

public final class PendingTaskProcessor implements PendingTaskHandler {

    public final LoadPendingMessagesAndGetFirstGlobalOne loadPendingMessagesAndGetFirstGlobalOne;
    public final MarkPendingTaskAsCompleted markPendingTaskAsCompleted;
    public final OpenPendingTask openPendingTask;
    public final GetPendingPushInAppMessage getPendingPushInAppMessage;
    public final AreInAppMessagesEnabled areInAppMessagesEnabled;
    public final DeprioritizeFirstTask deprioritizeFirstTask;

    public PendingTaskProcessor(
            LoadPendingMessagesAndGetFirstGlobalOne loadPendingMessagesAndGetFirstGlobalOne,
            MarkPendingTaskAsCompleted markPendingTaskAsCompleted,
            OpenPendingTask openPendingTask,
            GetPendingPushInAppMessage getPendingPushInAppMessage,
            AreInAppMessagesEnabled areInAppMessagesEnabled,
            DeprioritizeFirstTask deprioritizeFirstTask
    ) {
        Intrinsics.checkNotNullParameter(loadPendingMessagesAndGetFirstGlobalOne, "loadPendingMessagesAndGetFirstGlobalOne");
        Intrinsics.checkNotNullParameter(markPendingTaskAsCompleted, "markPendingTaskAsCompleted");
        Intrinsics.checkNotNullParameter(openPendingTask, "openPendingTask");
        Intrinsics.checkNotNullParameter(getPendingPushInAppMessage, "getPendingPushInAppMessage");
        Intrinsics.checkNotNullParameter(areInAppMessagesEnabled, "areInAppMessagesEnabled");
        Intrinsics.checkNotNullParameter(deprioritizeFirstTask, "deprioritizeFirstTask");

        this.loadPendingMessagesAndGetFirstGlobalOne = loadPendingMessagesAndGetFirstGlobalOne;
        this.markPendingTaskAsCompleted = markPendingTaskAsCompleted;
        this.openPendingTask = openPendingTask;
        this.getPendingPushInAppMessage = getPendingPushInAppMessage;
        this.areInAppMessagesEnabled = areInAppMessagesEnabled;
        this.deprioritizeFirstTask = deprioritizeFirstTask;
    }

    @Override
    public final void execute(ConsentsApplier consentsApplier) {
        // The flag is read on every execute call, so a change takes effect on the next run without
        // rebuilding the processor.
        if (areInAppMessagesEnabled.invoke()) {
            Deferred pushInAppMessageDeferred = getPendingPushInAppMessage.invoke();
            DefaultPromiseFactory promiseFactory = DefaultPromiseFactory.instance;
            // Pipe runs the mapper on the deferred's value and yields a new deferred, and done
            // attaches the completion to it. Nothing here waits on the result, and consentsApplier
            // is only handed on to PendingTaskCompletion.
            Promises.done(
                    Promises.pipe(pushInAppMessageDeferred, promiseFactory, new PendingPushMessageMapper(this, 0)),
                    promiseFactory,
                    new PendingTaskCompletion(this, consentsApplier)
            );
        } else {
            // On this branch both steps run synchronously inside execute, with the first task
            // deprioritized before consents are applied.
            deprioritizeFirstTask.invoke();
            consentsApplier.applyConsents();
        }
    }
}
