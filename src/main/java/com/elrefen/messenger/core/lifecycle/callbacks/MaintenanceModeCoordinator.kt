/*
 * Keeps the latest maintenance info from a stream and sends the foreground activity to maintenance
 * mode while its status is active. The check runs on each activity start and resume. It also runs
 * on each new emission, but only while an activity is resumed, because currentActivity is set on
 * resume and cleared on pause. start() also watches the current user's token and forces a
 * maintenance refresh when a new non-null token appears. Before start() runs, maintenanceInfo is
 * null, so no redirect happens.
 */
package com.elrefen.messenger.core.lifecycle.callbacks

import android.app.Activity
import android.os.Bundle
import com.elrefen.maintenance.domain.MaintenanceInitializer
import unnamed.ActivityLifecycleCallbacksAdapter
import unnamed.CallbackObserver
import unnamed.CloseAllActivitiesAndShowMaintenanceMode
import unnamed.CurrentUserUpdateDispatcher
import unnamed.ForceRefreshMaintenanceInfo
import unnamed.GetMaintenanceInfo
import unnamed.MaintenanceInfo
import unnamed.MaintenanceUser
import unnamed.Optional
import unnamed.UiSchedulers
import unnamed.UserInfoProvider

class MaintenanceModeCoordinator(
    private val getMaintenanceInfo: GetMaintenanceInfo,
    private val initMaintenanceInfoProcesses: MaintenanceInitializer,
    private val closeAllActivitiesAndShowMaintenanceMode: CloseAllActivitiesAndShowMaintenanceMode,
    private val userInfo: UserInfoProvider,
    private val currentUserUpdateDispatcher: CurrentUserUpdateDispatcher,
    private val forceRefreshMaintenanceInfo: ForceRefreshMaintenanceInfo,
) : ActivityLifecycleCallbacksAdapter {

    /**
     * Stays null until the first emission, and while it is null the redirect check is false.
     */
    private var maintenanceInfo: MaintenanceInfo? = null
    private var currentActivity: Activity? = null
    /**
     * Seeded in start() from the current user, so a later update carrying the same token changes
     * nothing.
     */
    private var maintenanceToken: String? = null
    private var userSubscription: CallbackObserver<MaintenanceInfo>? = null
    private var userLoggedOut = false
    private var userObserver: ((Optional<MaintenanceUser>) -> Unit)? = null

    fun start() {
        maintenanceToken = userInfo.currentUser.get().value?.token
        initMaintenanceInfoProcesses()
        // Emissions are delivered on the main thread, where the lifecycle callbacks also read and
        // write currentActivity.
        userSubscription = getMaintenanceInfo()
            .observeOn(UiSchedulers.mainThread())
            .subscribe {
                maintenanceInfo = it
                currentActivity?.let { activity ->
                    redirectToMaintenanceIfNeeded(activity)
                }
            }

        // Example: if the token goes from A to null, userLoggedOut becomes true and no refresh
        // happens. If it goes from null to B, userLoggedOut becomes false and a refresh is forced.
        // If the token is unchanged, nothing happens.
        val observer = { user: Optional<MaintenanceUser> ->
            val token = user.value?.token
            if (token != maintenanceToken) {
                userLoggedOut =
                    token == null && maintenanceToken != null
                maintenanceToken = token
                if (token != null) {
                    forceRefreshMaintenanceInfo()
                }
            }
            Unit
        }
        userObserver = observer
        currentUserUpdateDispatcher.subscribe(observer)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        redirectToMaintenanceIfNeeded(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        // The redirect check runs before the activity is recorded, so a resume both checks now and
        // allows checks on later emissions.
        redirectToMaintenanceIfNeeded(activity)
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}

    fun redirectToMaintenanceIfNeeded(activity: Activity) {
        // This is false when the info or its status is null, or when active is false.
        if (maintenanceInfo?.status?.active == true) {
            closeAllActivitiesAndShowMaintenanceMode(activity)
        }
    }
}
