/*
 * A pending task with the same flow as the async pending-messages task, but its fallback loads
 * welcome messages and reports itself under the welcome task type. A pending push message, if
 * delivered, is opened through the opener's navigator. Otherwise the loaded welcome result goes to
 * the opener, and a null, empty or rejected load marks the welcome task completed. Disabled
 * messages deprioritize the first task and finish immediately.
 */
package com.elrefen.inappmessages.pendingtasks

import com.elrefen.inappmessages.domain.LoadWelcomeMessagesAndGetFirstGlobalOne
import com.elrefen.inappmessages.domain.PendingPushInAppMessageProvider
import com.elrefen.pendingtasks.domain.TaskType
import unnamed.EmptyResultError
import unnamed.InAppMessagesEnabledChecker
import unnamed.PendingTask
import unnamed.PendingTaskCompleter
import unnamed.PendingTaskOpener
import unnamed.TaskCallback
import unnamed.TaskDeprioritizer
import unnamed.ThreadScheduler
import unnamed.onFullfilled
import unnamed.onRejected

internal open class InAppWelcomeMessagesTask(
    private val loadWelcomeMessagesAndGetFirstGlobalOne: LoadWelcomeMessagesAndGetFirstGlobalOne,
    private val markPendingTaskAsCompleted: PendingTaskCompleter,
    private val openPendingTask: PendingTaskOpener,
    private val getPendingPushInAppMessage: PendingPushInAppMessageProvider,
    private val areInAppMessagesEnabled: InAppMessagesEnabledChecker,
    private val deprioritizeFirstTask: TaskDeprioritizer
): PendingTask {

    override fun execute(callback: TaskCallback) {
        if (areInAppMessagesEnabled.invoke()) {
            val promise = getPendingPushInAppMessage.invoke()
            // On this success path the task callback is not finished.
            promise.onComplete {
                openPendingTask.navigator.navigate(
                    openPendingTask.resultFactory.create(
                        it,
                        true,
                        InAppMessagesPendingTaskType.IN_APP_WELCOME_MESSAGES
                    )
                )
            }
            // Without a pending push message, fall back to the welcome messages
            promise.onFail {
                loadPendingMessages(callback)
            }
        } else {
            // With messages disabled nothing is loaded, and the callback finishes synchronously.
            deprioritizeFirstTask.invoke()
            callback.onTaskFinished()
        }
    }

    private fun loadPendingMessages(callback: TaskCallback) {
        loadWelcomeMessagesAndGetFirstGlobalOne.invoke()
            .onFullfilled(ThreadScheduler.Main.Default) { taskResult ->
                if (taskResult == null || taskResult.data is EmptyResultError) {
                    // Marking completed here does not stop an EmptyResultError result from still
                    // reaching the opener; only null skips it and finishes the callback.
                    markPendingTaskAsCompleted.invoke(TaskType.IN_APP_WELCOME_MESSAGES)
                }
                taskResult?.let { result ->
                    openPendingTask.invoke(
                        pendingTaskResult = result,
                        pendingTaskType = InAppMessagesPendingTaskType.IN_APP_WELCOME_MESSAGES
                    )
                } ?: callback.onTaskFinished()
            }
            .onRejected(ThreadScheduler.Main.Default) {
                // A rejected welcome load is treated as done: completed, then the callback
                // finishes.
                markPendingTaskAsCompleted.invoke(TaskType.IN_APP_WELCOME_MESSAGES)
                callback.onTaskFinished()
            }
    }
}
