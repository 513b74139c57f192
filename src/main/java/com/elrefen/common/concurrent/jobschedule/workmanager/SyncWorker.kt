/*
 * Runs one scheduled background job: it reads a task name from the worker's input data, maps it to
 * a TaskId, builds a BridgeWebView for it, injects it through the app component, and submits a
 * NonAuthPushSubscribeTask with the remaining retry count. Because taskFactory is lateinit, it
 * must be injected before performWork reads its appContext. A missing or unknown task name ends in
 * failure, while an exhausted retry budget is only logged and still reports success.
 */
package com.elrefen.common.concurrent.jobschedule.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.jobschedule.TaskId
import com.elrefen.commons.log.Logger
import com.elrefen.ioc.IoCWorker
import javax.inject.Inject
import unnamed.AppComponent
import unnamed.AppInjectionComponent
import unnamed.BridgeWebView
import unnamed.NonAuthPushSubscribeTask
import unnamed.Preconditions3
import unnamed.SyncWorkerInjector
import unnamed.TaskItem

class SyncWorker(
    context: Context,
    val params: WorkerParameters,
) : IoCWorker<SyncWorker>(context, params) {

    @Inject lateinit var taskFactory: TaskItem

    override fun createInjector(component: AppInjectionComponent) = SyncWorkerInjector(component as AppComponent)

    override fun performWork(): Result {
        val taskClass = params.inputData.keyValueMap[KEY_TASK_CLASS] as? String
        // Matching uses taskName, not the enum constant name, so
        // "non_authenticated_push_subscribe" resolves to NON_AUTHENTICATED_PUSH_SUBSCRIBE; any
        // other string gives null.
        val taskId = taskClass?.let { taskClassName -> TaskId.entries.firstOrNull { it.taskName == taskClassName } }
        val task = taskId?.let {
            when (it) {
                TaskId.NON_AUTHENTICATED_PUSH_SUBSCRIBE -> BridgeWebView(taskFactory.appContext)
            }
        }
        return if (task != null) {
            // An absent value, or one that is not an Int, falls back to DEFAULT_MAX_RETRIES, which
            // is 1.
            val maxRetries = params.inputData.keyValueMap[KEY_TASK_MAX_RETRIES] as? Int ?: DEFAULT_MAX_RETRIES
            if (maxRetries > 0) {
                // With the default of 1, the task receives 0, meaning no retries remain after this
                // run.
                val currentRetry = maxRetries - 1
                (Preconditions3.run { taskFactory.appContext.getInjectionComponent() } as AppComponent)
                    .navigationComponent.accept(task)
                task.bridgeHandler.submit(JobConfig.TASK_EXECUTION, NonAuthPushSubscribeTask(currentRetry, task))
            } else {
                Logger.e(TAG, "Task execution cancelled, max retries limit reached.")
            }
            // Success is returned even when the task was skipped, so WorkManager treats the job as
            // finished and does not retry it.
            Result.success()
        } else {
            Logger.e(TAG, "No Task implementation was found given \"$taskId\" as task id.")
            Result.failure()
        }
    }

    override fun onStopped() = Logger.d(TAG, "Worker stopped")

    private companion object {
        const val DEFAULT_MAX_RETRIES = 1
        const val KEY_TASK_CLASS = "task_class"
        const val KEY_TASK_MAX_RETRIES = "task_max_retries"
        const val TAG = "SyncWorker"
    }
}
