/*
 * Runs the initial-permissions step of the pending-task queue. execute first checks whether the
 * step was already asked this session. If not, it waits for the permissions repository to
 * bootstrap and then decides whether to show the in-app permissions screen. start either
 * dispatches the system permission request or hands control to the next pending task.
 * onRequestPermissionsResult records each answered request and then either dispatches the next
 * request or marks the task completed. A session flag links these methods: start sets it, and
 * execute checks it first.
 */
package com.elrefen.messenger.permissions.pendingtasks

import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.pendingtasks.domain.ExecutePendingTasks
import com.elrefen.pendingtasks.domain.TaskType
import unnamed.AreInitialPermissionsAskedInThisSession
import unnamed.AskForInitialPermissionsAction
import unnamed.BootstrapInitialPermissions
import unnamed.LazyValue
import unnamed.MarkPendingTaskAsCompleted
import unnamed.MarkPermissionsAsAlreadyRequested
import unnamed.PendingTask
import unnamed.PendingTaskCallback
import unnamed.PermissionsResultListener
import unnamed.SetInitialPermissionsAsAskedInThisSession
import unnamed.ShouldRequestInitialPermissions
import unnamed.ShowPermissionsInApp

open class InitialPermissionsTask(
    val askForInitialPermissionsAction: AskForInitialPermissionsAction,
    val shouldRequestInitialPermissions: ShouldRequestInitialPermissions,
    val markPendingTaskAsCompleted: MarkPendingTaskAsCompleted,
    val showPermissionsInApp: ShowPermissionsInApp,
    val executePendingTasks: LazyValue<ExecutePendingTasks>,
    val bootstrapInitialPermissions: BootstrapInitialPermissions,
    val setInitialPermissionsAsAskedInThisSession: SetInitialPermissionsAsAskedInThisSession,
    val areInitialPermissionsAskedInThisSession: AreInitialPermissionsAskedInThisSession,
    val markPermissionsAsAlreadyRequested: MarkPermissionsAsAlreadyRequested
) : PendingTask, PermissionsResultListener {

    override fun start() {
        if (shouldRequestInitialPermissions()) {
            // The flag is set before dispatching, so a later execute in the same session completes
            // at once instead of asking again.
            setInitialPermissionsAsAskedInThisSession.sessionState.initialPermissionsAsked = true
            askForInitialPermissionsAction.dispatcher.dispatch(askForInitialPermissionsAction.action)
        } else {
            // Nothing needs to be requested, so control passes straight to the next pending task.
            executePendingTasks.value.executeNext()
        }
    }

    override fun execute(taskCompletionCallback: PendingTaskCallback) {
        if (areInitialPermissionsAskedInThisSession.sessionState.initialPermissionsAsked) {
            markPendingTaskAsCompleted(TaskType.INITIAL_PERMISSIONS)
            taskCompletionCallback.complete()
        } else {
            bootstrapInitialPermissions.permissionsRepository.bootstrap().done {
                if (shouldRequestInitialPermissions()) {
                    // Unlike the other branches, this one does not call taskCompletionCallback.
                    showPermissionsInApp()
                } else {
                    markPendingTaskAsCompleted(TaskType.INITIAL_PERMISSIONS)
                    taskCompletionCallback.complete()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Set<String>) {
        // Results for the two intermediate request codes are recorded, and the ask action is
        // dispatched again to move on to the next request. The INITIAL code ends the task, and any
        // other code is ignored.
        if (requestCode == SystemPermissionRequestCode.INITIAL_NON_LOCATION.index || requestCode == SystemPermissionRequestCode.INITIAL_LOCATION_FG.index) {
            markPermissionsAsAlreadyRequested.permissionsRepository.markAsRequested(permissions)
            askForInitialPermissionsAction.dispatcher.dispatch(askForInitialPermissionsAction.action)
        } else if (requestCode == SystemPermissionRequestCode.INITIAL.index) {
            markPermissionsAsAlreadyRequested.permissionsRepository.markAsRequested(permissions)
            markPendingTaskAsCompleted.invoke(TaskType.INITIAL_PERMISSIONS)
        }
    }
}
