/*
 * Acts as activity lifecycle callbacks where only resume does work: when a non-excluded activity
 * resumes while an account is logged in, it first removes the last stored update if outdated
 * updates exist. It then checks for an app update on the main thread and either runs the check's
 * result against the activity or runs the open-update command. The activity is finished in both
 * cases.
 */
package com.elrefen.appupdate

import android.app.Activity
import android.os.Bundle
import com.elrefen.deferred.Deferred
import com.elrefen.deferred.ExecutionScope
import com.elrefen.deferred.PromiseExtensions
import unnamed.ActivityLifecycleCallbacksAdapter
import unnamed.CheckForAppUpdates
import unnamed.DeferredFactory
import unnamed.ExcludedActivitiesProvider
import unnamed.LoggedAccountProvider
import unnamed.HasOutdatedAppUpdates
import unnamed.OpenAppUpdateCommand
import unnamed.RemoveLastAppUpdate

class UpdateController(
    private val checkForAppUpdates: CheckForAppUpdates,
    private val excludedActivitiesProvider: ExcludedActivitiesProvider,
    private val openAppUpdateCommand: OpenAppUpdateCommand,
    private val hasOutdatedAppUpdates: HasOutdatedAppUpdates,
    private val removeLastAppUpdate: RemoveLastAppUpdate,
    private val deferredFactory: DeferredFactory,
    private val hasLoggedAccount: LoggedAccountProvider
) : ActivityLifecycleCallbacksAdapter {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        val activityClass = activity.javaClass
        // Activity classes are compared as Class objects, so a subclass of an excluded activity
        // does not count as excluded.
        if (!excludedActivitiesProvider.activities.contains(activityClass) && hasLoggedAccount.get()) {
            // Both branches of the background step return a promise, so the main-thread check
            // always waits until the removal, or the no-op, resolves.
            PromiseExtensions.done(PromiseExtensions.pipe(hasOutdatedAppUpdates.execute(), ExecutionScope.Threads.Background, { hasOutdatedAppUpdates: Boolean? ->
                if (hasOutdatedAppUpdates!!) {
                    return@pipe removeLastAppUpdate.execute()
                } else {
                    // A deferred that is already resolved lets the branch with no outdated updates
                    // join the same chain without waiting.
                    val deferred: Deferred<Void?, Exception?, Void?> = deferredFactory.createDeferred()
                    deferred.resolve(null)
                    return@pipe deferred
                }
            }, null), ExecutionScope.Threads.Main, { _ ->
                checkForAppUpdates.execute().done { castClass ->
                    if (castClass != null) {
                        // A non-null result is given the resumed activity before that activity is
                        // finished.
                        val castActivity = activity as Activity
                        castClass.execute(castActivity)
                        castActivity.finish()
                    } else {
                        // With no result from the check, the open-update command runs instead, and
                        // the current activity is still finished.
                        openAppUpdateCommand.execute()
                        activity.finish()
                    }
                }
                // The callback's value is ignored; the update flow continues through the inner
                // done handler.
                Unit
            })
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
