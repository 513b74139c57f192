/*
 * Chooses which pending initial permissions to request from the system, one group per call.
 * Non-location permissions go first, then foreground location, then background location, which on
 * Android R and later is always asked on its own. Pending permissions come from
 * initialPermissionsBL, minus those already asked in this instance's session set. The persisted
 * "already requested" set also lives in initialPermissionsBL. A location rationale, once
 * acknowledged, is remembered in storage. When no system dialog is shown, a result is still
 * delivered by calling the activity's onRequestPermissionsResult with empty arrays, so
 * askForNeededPermissionsForUserWith must be called again to reach the next group.
 */
package com.elrefen.messenger.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import unnamed.AndroidInfo
import unnamed.BackgroundLocationRationale
import unnamed.InitialPermissionsBL
import unnamed.KeyValueStorage
import unnamed.LocationRationale
import unnamed.PermissionRequester
import unnamed.StorageKeys
import com.elrefen.messenger.permissions.SystemPermissionRequestCode as RequestCode

internal class InitialPermissionsManager(
    private val storage: KeyValueStorage,
    private val systemPermissionsManager: PermissionRequester,
    private val androidInfo: AndroidInfo,
    private val showLocationPermissionsRationaleIfNeeded: LocationRationale,
    private val showBackgroundLocationPermissionRationaleIfNeeded: BackgroundLocationRationale,
    private val initialPermissionsBL: InitialPermissionsBL,
) {

    /**
     * Held in memory only, so a new instance starts empty. Marking a group before it is requested
     * means a denied permission that is still pending is not asked again in the same session.
     */
    private val permissionsAlreadyAskedInThisSession: MutableSet<String> = mutableSetOf()

    fun askForNeededPermissionsForUserWith(activity: FragmentActivity) {
        val initialPermissionsForTheUser = getPermissionsStillNeededFromActivity()
        val permissionsToRequest = splitPermissions(initialPermissionsForTheUser)
        val otherPermissions = permissionsToRequest.otherPermissions
        val locationBackgroundPermissions = permissionsToRequest.locationBackgroundPermissions
        val locationForegroundPermissions = permissionsToRequest.locationForegroundPermissions

        // Branch order sets the staging. Example: with CAMERA and ACCESS_FINE_LOCATION pending,
        // the first call requests CAMERA with INITIAL_NON_LOCATION, and the next call requests
        // ACCESS_FINE_LOCATION with INITIAL.
        when {
            otherPermissions.isNotEmpty() -> {
                askForOtherPermissions(permissionsToRequest, activity)
            }

            locationForegroundPermissions.isNotEmpty() -> {
                askForLocationForegroundPermissions(permissionsToRequest, activity)

            }
            // Reached only when all three groups are empty, because the first branch already
            // failed, so nothing is requested.
            locationForegroundPermissions.isEmpty() && locationBackgroundPermissions.isEmpty() -> {
                return
            }
            // Only background location is left. Choosing OK requests it, and the request path
            // marks it as requested on R and later. Denying early marks it in both sets and
            // reports an empty result. A plain dismiss reports an empty result but leaves it out
            // of the session set, so the next call shows this rationale again.
            locationBackgroundPermissions.isNotEmpty() -> {
                showBackgroundLocationPermissionRationaleIfNeeded.showRationale(
                    onOkPressed = {
                        permissionsAlreadyAskedInThisSession.addAll(permissionsToRequest.locationBackgroundPermissions)
                        askForPermissions(permissionsToRequest.locationBackgroundPermissions, activity, RequestCode.INITIAL)
                    },
                    onRationaleDeniedEarly = {
                        eagerlyMarkInitialPermissionAsAlreadyRequestedIfNeeded(permissionsToRequest.locationBackgroundPermissions)
                        permissionsAlreadyAskedInThisSession.addAll(permissionsToRequest.locationBackgroundPermissions)
                        notifyEmptyPermissionsResults(activity, RequestCode.INITIAL_LOCATION_CAN_NOT_ASK_FOR_BACKGROUND)
                    },
                    onDismissDialog = {
                        notifyEmptyPermissionsResults(activity, RequestCode.INITIAL_LOCATION_FG_REJECTED)
                    },
                )
            }
        }
    }

    /**
     * Uses the pending set without the session filter, so this can be true while
     * askForNeededPermissionsForUserWith has nothing left to ask.
     */
    fun shouldRequestPermissionsForUser(): Boolean =
        initialPermissionsBL.pendingPermissions().isNotEmpty()

    fun getAlreadyRequestedPermissions(): Set<String> =
        getAlreadyRequestedInitialPermissions()

    /**
     * Union of every permission configured in the permission items and every permission recorded
     * as already requested.
     */
    fun getAllPermissions(): Set<String> =
        getInitialPermissionsForUser().plus(getAlreadyRequestedInitialPermissions())

    /**
     * Reads the current system grant state on each call; nothing is cached.
     */
    fun getGrantedPermissions(): Set<String> =
        getAlreadyGrantedPermissionsIn(getAllPermissions())

    /**
     * With the default empty set, the persisted set is written back unchanged.
     */
    fun markPermissionsAsAlreadyRequested(permissions: Set<String> = emptySet()) =
        addToAlreadyAskedPermissions(permissions)

    private fun askForLocationForegroundPermissions(
        permissionsToRequest: PermissionsToRequest,
        activity: FragmentActivity
    ) {
        // INITIAL_LOCATION_FG tells the result handler that a background stage still follows.
        // Otherwise this is the last group and the code is INITIAL.
        val requestCode = getRequestCodeForLocationPermissions(permissionsToRequest)
        permissionsAlreadyAskedInThisSession.addAll(permissionsToRequest.locationForegroundPermissions)
        askForPermissions(
            permissionsToRequest.locationForegroundPermissions,
            activity,
            requestCode,
            showRationaleIfNeeded = true
        )
    }

    private fun askForOtherPermissions(
        permissionsToRequest: PermissionsToRequest,
        activity: FragmentActivity
    ) {
        val requestCode = getRequestCodeForOtherPermissions(permissionsToRequest)
        // Marked before the request, so a failed or cancelled dialog still counts as asked in this
        // session.
        permissionsAlreadyAskedInThisSession.addAll(permissionsToRequest.otherPermissions)
        askForPermissions(permissionsToRequest.otherPermissions, activity, requestCode)
    }

    private fun getPermissionsStillNeededFromActivity(): Set<String> {
            val permissionsStillRequestedInActivity = initialPermissionsBL.pendingPermissions()
            return permissionsStillRequestedInActivity
                .filter { !permissionsAlreadyAskedInThisSession.contains(it) }
                .toSet()
    }

    private fun getAlreadyGrantedPermissionsIn(permissions: Set<String>): Set<String> {
        return permissions.filter{permission ->
            systemPermissionsManager.hasPermission(permission)
        }.toSet()
    }

    private fun getInitialPermissionsForUser(): Set<String> =
        initialPermissionsBL.permissionItems().flatMap { it.permissions }.toSet()

    private fun getAlreadyRequestedInitialPermissions(): Set<String> =
        initialPermissionsBL.requestedPermissions()

    private fun addToAlreadyAskedPermissions(permissions: Set<String>) {
        // The union keeps earlier entries and merges duplicates, so entries are only ever added to
        // the persisted set.
        val newSetOfPermissionsWithThePreviousOnes = getAlreadyRequestedInitialPermissions()
            .union(permissions)
        initialPermissionsBL.updatePermissions(newSetOfPermissionsWithThePreviousOnes)
    }

    private fun isInitialPermissionsRationaleAlreadyAcknowledged(): Boolean =
        storage.getBoolean(StorageKeys.RATIONALE_ACKNOWLEDGED, false)

    private fun saveInitialPermissionsRationaleAlreadyAcknowledged() =
        storage.putBoolean(StorageKeys.RATIONALE_ACKNOWLEDGED, true)

    private fun getRequestCodeForLocationPermissions(
        permissionsToRequest: PermissionsToRequest
    ): RequestCode {
        return when {
            hasLocationBackgroundPermissions(permissionsToRequest) ->
                RequestCode.INITIAL_LOCATION_FG
            else ->
                RequestCode.INITIAL
        }
    }

    private fun getRequestCodeForOtherPermissions(
        permissionsToRequest: PermissionsToRequest
    ): RequestCode {
        return when {
            // INITIAL when no location group remains after this one; otherwise
            // INITIAL_NON_LOCATION marks that location stages still follow.
            hasNotLocationPermissions(permissionsToRequest) -> RequestCode.INITIAL
            else -> RequestCode.INITIAL_NON_LOCATION
        }
    }

    private fun hasNotLocationPermissions(permissionsToRequest: PermissionsToRequest) =
        permissionsToRequest.locationForegroundPermissions.isEmpty() &&
                permissionsToRequest.locationBackgroundPermissions.isEmpty()

    private fun hasLocationBackgroundPermissions(permissionsToRequest: PermissionsToRequest) =
        permissionsToRequest.locationBackgroundPermissions.isNotEmpty()

    private fun askForPermissions(
        permissions: Set<String>,
        activity: FragmentActivity,
        code: RequestCode,
        showRationaleIfNeeded: Boolean = false
    ) {
        // The rationale is only offered for foreground location, and only until it has been
        // acknowledged once. In that case the system request runs only inside the rationale's
        // callback, so if the callback never fires, no request is made and no result is reported.
        if (showRationaleIfNeeded && !isInitialPermissionsRationaleAlreadyAcknowledged()) {
            showLocationPermissionsRationaleIfNeeded.showRationale(permissions) {
                saveInitialPermissionsRationaleAlreadyAcknowledged()
                eagerlyMarkInitialPermissionAsAlreadyRequestedIfNeeded(permissions)
                systemPermissionsManager.requestPermissionsForActivity(activity, permissions.toTypedArray(), code)
            }
        } else {
            eagerlyMarkInitialPermissionAsAlreadyRequestedIfNeeded(permissions)
            systemPermissionsManager.requestPermissionsForActivity(activity, permissions.toTypedArray(), code)
        }
    }

    private fun eagerlyMarkInitialPermissionAsAlreadyRequestedIfNeeded(permissions: Set<String>) {
        // On R and later, a request made of background location alone is written to the persisted
        // set before the dialog appears. Any other set, or an older OS, is left to the caller to
        // record.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val isOnlyBackgroundLocationPermission =
                permissions.size == 1 && permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            if (isOnlyBackgroundLocationPermission) markPermissionsAsAlreadyRequested(permissions)
        }
    }

    private fun splitPermissions(
        allPermissions: Set<String>
    ): PermissionsToRequest {
        // LinkedHashSet keeps the order of the incoming set, so each group is requested in that
        // order.
        val locationForegroundPermissions: LinkedHashSet<String> = LinkedHashSet()
        val locationBackgroundPermissions: LinkedHashSet<String> = LinkedHashSet()
        val otherPermissions: LinkedHashSet<String> = LinkedHashSet()

        allPermissions.forEach {
            when {
                isLocationPermission(it) -> {
                    when {
                        // From R on, background location goes into its own group to be asked
                        // separately. Below R it joins the foreground group, so all location
                        // permissions go in one request.
                        androidInfo.sdkVersion >= Build.VERSION_CODES.R -> {
                            if (Manifest.permission.ACCESS_BACKGROUND_LOCATION == it) {
                                locationBackgroundPermissions.add(it)
                            } else {
                                locationForegroundPermissions.add(it)
                            }
                        }
                        else -> {
                            locationForegroundPermissions.add(it)
                        }
                    }
                }
                else -> otherPermissions.add(it)
            }
        }

        return PermissionsToRequest(
            locationForegroundPermissions,
            locationBackgroundPermissions,
            otherPermissions
        )
    }

    @SuppressLint("InlinedApi")
    private fun isLocationPermission(permission: String): Boolean {
        return listOf(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).contains(permission)
    }

    private fun notifyEmptyPermissionsResults(activity: Activity, requestCode: RequestCode) {
        // If the activity does not implement the result callback, an empty result is simply not
        // delivered.
        if(activity is ActivityCompat.OnRequestPermissionsResultCallback) {
            activity.onRequestPermissionsResult(
                requestCode.index,
                emptyArray(),
                intArrayOf()
            )
        }
    }

    /**
     * Three disjoint groups built by splitPermissions; each pending permission lands in exactly
     * one of them.
     */
    data class PermissionsToRequest(
        val locationForegroundPermissions: LinkedHashSet<String>,
        val locationBackgroundPermissions: LinkedHashSet<String>,
        val otherPermissions: LinkedHashSet<String>,
    )
}
