/*
 * A pending task that checks whether in-app messages are enabled and, if so, first asks for a
 * pending push message and navigates to it through the opener's navigator and result factory. If
 * that promise fails, it loads pending messages on the main scheduler and hands any result to the
 * opener. A null, empty or rejected load marks this task type completed. When messages are
 * disabled, the first task is deprioritized and the callback finishes at once.
 */
package com.elrefen.inappmessages.pendingtasks

import com.elrefen.inappmessages.domain.LoadPendingMessagesAndGetFirstGlobalOne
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

internal open class InAppAsyncPendingMessagesTask(
    private val loadPendingMessagesAndGetFirstGlobalOne: LoadPendingMessagesAndGetFirstGlobalOne,
    private val markPendingTaskAsCompleted: PendingTaskCompleter,
    private val openPendingTask: PendingTaskOpener,
    private val getPendingPushInAppMessage: PendingPushInAppMessageProvider,
    private val areInAppMessagesEnabled: InAppMessagesEnabledChecker,
    private val deprioritizeFirstTask: TaskDeprioritizer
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
                        InAppMessagesPendingTaskType.IN_APP_ASYNC_PENDING_MESSAGES
                    )
                )
            }
            // Without a pending push message, fall back to the pending messages
            promise.onFail {
                loadPendingMessages(callback)
            }
        } else {
            // No loading happens when messages are disabled, and the callback finishes
            // synchronously.
            deprioritizeFirstTask.invoke()
            callback.onTaskFinished()
        }
    }

    private fun loadPendingMessages(callback: TaskCallback) {
        loadPendingMessagesAndGetFirstGlobalOne.invoke()
            .onFullfilled(ThreadScheduler.Main.Default) { taskResult ->
                if (taskResult == null || taskResult.data is EmptyResultError) {
                    // An EmptyResultError result is marked completed yet still passed to the
                    // opener below; only a null result finishes the callback directly.
                    markPendingTaskAsCompleted.invoke(TaskType.IN_APP_ASYNC_PENDING_MESSAGES)
                }
                taskResult?.let { result ->
                    openPendingTask.invoke(
                        pendingTaskResult = result,
                        pendingTaskType = InAppMessagesPendingTaskType.IN_APP_ASYNC_PENDING_MESSAGES
                    )
                } ?: callback.onTaskFinished()
            }
            .onRejected(ThreadScheduler.Main.Default) {
                // A rejected load is handled like an empty one: the task is marked completed and
                // the callback finishes.
                markPendingTaskAsCompleted.invoke(TaskType.IN_APP_ASYNC_PENDING_MESSAGES)
                callback.onTaskFinished()
            }
    }
}
