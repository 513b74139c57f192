/*
 * Runs the app-consents pending task in a coroutine tied to the activity's lifecycle. It gathers
 * consents until the manager reports none are needed, then records the task as completed and
 * signals the callback.
 */
package com.elrefen.appconsents.pendingtask

import androidx.appcompat.app.AppCompatActivity
import com.elrefen.pendingtasks.domain.TaskType
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import unnamed.ConsentsManager
import unnamed.MarkPendingTaskAsCompleted
import unnamed.PendingTask
import unnamed.PendingTaskCallback

class AppConsentsGatheringTask(
    private val markPendingTaskAsCompleted: MarkPendingTaskAsCompleted,
    private val consentManager: ConsentsManager,
    private val appCompatActivity: AppCompatActivity
) : PendingTask {

    override fun execute(callback: PendingTaskCallback) {
        appCompatActivity.lifecycleScope.launch {
            // The condition is checked again after each round, so gathering repeats until
            // shouldGatherConsents returns false.
            while (consentManager.shouldGatherConsents()) {
                consentManager.gatherConsents()
            }
            markPendingTaskAsCompleted(TaskType.APP_CONSENTS_GATHERING)
            callback.complete()
        }
    }
}
