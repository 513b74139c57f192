/*
 * Reacts to each activity resume by either refreshing the activity or, for an unauthenticated user
 * with a stored account, firing an auth event, prompting the lock through its result and finishing
 * the activity. On Android Q and R, activities that are not on top of an app task are ignored.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build

class AuthRequiredActivityCallbacks(
    private val lockSuppressionManager: LockSuppressionFlag,
    private val accountRepositoryProxy: AccountRepositoryProvider,
    private val observWithErrrorFloEvent: DataSource2,
    private val lockPromptTrigger: AppLockController,
    private val authStateProvider: AuthStateProvider
) : FullAppActivityCallbacks {

    override fun onActivityResumed(activity: Activity) {
        // If the current activity is not in the top of the app tasks, we should not react to it
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.Q..Build.VERSION_CODES.R) {
            val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appTasks: List<ActivityManager.AppTask> = activityManager.appTasks

            // Compares class names only, so any task whose top activity shares this class counts.
            val isOnTopOfAppTasks = appTasks.any { appTask ->
                appTask.taskInfo.topActivity?.className == activity::class.java.name
            }

            if (!isOnTopOfAppTasks) {
                return
            }
        }

        // True only for a Refreshable2 that is not Injectable, which keeps the later casts valid.
        val injectable = (activity as? Refreshable2)?.let { it !is Injectable } ?: false
        when {
            // An authenticated LoginExemptActivity matches neither branch and is left alone.
            authStateProvider.isAuthenticated() && activity !is LoginExemptActivity && injectable -> {
                (activity as Refreshable2).refresh()
            }
            // A set suppression flag skips all handling while unauthenticated.
            !authStateProvider.isAuthenticated() && !lockSuppressionManager.get() && injectable -> {
                val accountRepository = accountRepositoryProxy.accountRepository
                // Without a session account, or with a closed store, the activity just refreshes.
                if (accountRepository.anonymousAccess.retrieveSession().hasAccount() &&
                    !accountRepository.accountStore.isClosed
                ) {
                    val promise = observWithErrrorFloEvent
                        .execute(AuthEvent.ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION)
                    val callbackExecutor = com.elrefen.deferred.r.b.a.a
                    com.elrefen.deferred.p.c(
                        com.elrefen.deferred.p.b(promise, callbackExecutor) { lockPromptTrigger.promptLock(activity) },
                        callbackExecutor
                    ) {
                        ScreenCancellation(::ShowScreenWithTransition)
                    }
                    // Finishes at once, without waiting for the promise.
                    activity.finish()
                } else {
                    (activity as Refreshable2).refresh()
                }
            }
        }
    }
}
