/*
 * A pending task that, when in-app messages are enabled, opens a pending push message through the
 * opener's navigator. Unlike the other in-app tasks it has no fallback: a failed push lookup marks
 * the task completed and finishes. Disabled messages deprioritize the first task and finish at
 * once.
 */
package com.elrefen.inappmessages.pendingtasks

import com.elrefen.inappmessages.domain.PendingPushInAppMessageProvider
import com.elrefen.pendingtasks.domain.TaskType
import unnamed.InAppMessagesEnabledChecker
import unnamed.PendingTask
import unnamed.PendingTaskCompleter
import unnamed.PendingTaskOpener
import unnamed.TaskCallback
import unnamed.TaskDeprioritizer

internal open class PushInAppMessagesTask(
    private val getPendingPushInAppMessage: PendingPushInAppMessageProvider,
    private val markPendingTaskAsCompleted: PendingTaskCompleter,
    private val openPendingTask: PendingTaskOpener,
    private val areInAppMessagesEnabled: InAppMessagesEnabledChecker,
    private val deprioritizeFirstTask: TaskDeprioritizer,
): PendingTask {

    override fun execute(callback: TaskCallback) {
        if (areInAppMessagesEnabled.invoke()) {
            val promise = getPendingPushInAppMessage.invoke()
            // The task callback is not finished on this success path.
            promise.onComplete {
                openPendingTask.navigator.navigate(
                    openPendingTask.resultFactory.create(
                        it,
                        true,
                        InAppMessagesPendingTaskType.PUSH_IN_APP_MESSAGES
                    )
                )
            }
            promise.onFail {
                // A failed lookup ends this task type for good rather than trying any other
                // message source.
                markPendingTaskAsCompleted.invoke(TaskType.PUSH_IN_APP_MESSAGES)
                callback.onTaskFinished()
            }
        } else {
            deprioritizeFirstTask.invoke()
            callback.onTaskFinished()
        }
    }
}
