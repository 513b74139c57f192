/*
 * Checks authentication each time an activity starts or resumes, and ignores every other lifecycle
 * event. A check acts only when the activity is an AuthenticatedScreen, is not AuthExempt, and the
 * user is not logged in. Then it either logs out and finishes the activity, or only asks the
 * activity to require authentication, depending on the logout-on-access status.
 */
package com.elrefen.messenger.core.lifecycle.callbacks

import android.app.Activity
import android.os.Bundle
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.then
import com.elrefen.deferred.thenPromise
import com.elrefen.statistics.analytics.LogoutReason
import unnamed.ActivityLifecycleCallbacksAdapter
import unnamed.AuthExempt
import unnamed.AuthenticatedScreen
import unnamed.LogoutFailureHandler
import unnamed.LogoutOnAccessStatus
import unnamed.LogoutUseCase
import unnamed.LoggedInStatus

class AuthenticatedScreenActivityLifecycleCallback(
    private val isLoggedIn: LoggedInStatus,
    private val shouldLogoutOnAccess: LogoutOnAccessStatus,
    private val logoutUseCase: LogoutUseCase,
    private val logoutFailureHandler: LogoutFailureHandler
) : ActivityLifecycleCallbacksAdapter {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        enforceAuthentication(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        enforceAuthentication(activity)
    }

    override fun onActivityStopped(activity: Activity) {}

    /**
     * Both the start and resume callbacks run this, so one return to the foreground can run the
     * check twice.
     */
    fun enforceAuthentication(activity: Activity) {
        if (activity is AuthenticatedScreen && activity !is AuthExempt && !isLoggedIn.get()) {
            if (shouldLogoutOnAccess.get()) {
                // The logout chain is asynchronous. finish() below is called right after the chain
                // is set up, so requireAuthentication may run on an activity that is already
                // finishing.
                logoutUseCase.logout(LogoutReason.ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION)
                    .thenPromise(ExecutionContext.Current.Default) {
                        activity.requireAuthentication()
                    }.then(ExecutionContext.Current.Default) {
                        // it is the result of requireAuthentication, and the failure handler runs
                        // only when that result is not successful.
                        if (!it.success) {
                            logoutFailureHandler.handle()
                        }
                    }
                activity.finish()
            } else {
                activity.requireAuthentication()
            }
        }
    }
}
