/*
 * Asks for runtime permissions on behalf of a fragment through one manager per feature, and keeps
 * each caller's callback until its result arrives. requestPermission dispatches on the request
 * code, and each handled code appends a (code, callback) pair to pendingRequests. An unhandled
 * code is neither requested nor queued, so its callback never runs. ResultListener later takes
 * every pair whose code index equals the result's request code and invokes the callbacks.
 * permissionChecker must be set before any lazy permission group is read or a contacts or phone
 * state result arrives.
 */
package com.elrefen.web

import androidx.fragment.app.Fragment
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import unnamed.CameraPermissionsManager
import unnamed.ContactsPermissionsManager
import unnamed.LocationPermissionsManager
import unnamed.LocationPermission
import unnamed.PendingRequestsHolder
import unnamed.PermissionChecker
import unnamed.PermissionRequest
import unnamed.PermissionResult
import unnamed.PhoneStateBridgePermissionManager
import unnamed.PermissionGroup

/**
 * Handles permission requests for a fragment
 */
class WebNavigationPermissionHandler constructor(
    private val contactsPermissionsManager: ContactsPermissionsManager,
    private val locationPermissionsManager: LocationPermissionsManager,
    private val cameraPermissionsManager: CameraPermissionsManager,
    private val phoneStateBridgePermissionManager: PhoneStateBridgePermissionManager,
    private val fragment: Fragment
) {

    /**
     * The queue of waiting (code, callback) pairs. requestPermission appends to it and
     * ResultListener replaces it with whatever remains unanswered.
     */
    private val pendingRequests = PendingRequestsHolder(1)

    /** Tells whether permissions are granted; the screen's composition sets it. */
    lateinit var permissionChecker: PermissionChecker

    /**
     * Each group is built on first access with the permissionChecker set at that moment; reading
     * one before permissionChecker is set throws.
     */
    val locationPermission: LocationPermission by lazy { LocationPermission(permissionChecker) }
    val cameraPermission: PermissionGroup by lazy { PermissionGroup(permissionChecker, arrayOf("android.permission.CAMERA")) }
    val storagePermission: PermissionGroup by lazy {
        PermissionGroup(permissionChecker, arrayOf("android.permission.READ_EXTERNAL_STORAGE"))
    }
    val microphonePermission: PermissionGroup by lazy {
        PermissionGroup(permissionChecker, arrayOf("android.permission.RECORD_AUDIO"))
    }

    /** Hands a permission result to the requests waiting under its request code. */
    val permissionResultListener = ResultListener()

    inner class ResultListener {
        /**
         * Answers and drops the waiting requests of this code; false when none was waiting. The
         * fragment's result mapping has no contacts or phone state branch, so such a request is answered by
         * whether the permissions it asked for are now granted.
         */
        fun onPermissionResult(request: PermissionRequest, granted: Boolean): Boolean {
            // Every waiting pair with the same code is answered by one result; two pending CAMERA
            // requests, for example, both receive the same answer.
            val (answered, waiting) = pendingRequests.requests.partition { it.first.index == request.requestCode }
            pendingRequests.requests = waiting
            answered.forEach {
                it.second(when (it.first) {
                    SystemPermissionRequestCode.READ_CONTACTS -> permissionChecker.arePermissionsGranted(ContactsPermissionsManager.readContactsPermissions)
                    SystemPermissionRequestCode.WRITE_CONTACTS -> permissionChecker.arePermissionsGranted(ContactsPermissionsManager.writeContactsPermissions)
                    SystemPermissionRequestCode.PHONE_STATE -> permissionChecker.arePermissionsGranted(PhoneStateBridgePermissionManager.permissions)
                    else -> granted
                })
            }
            return answered.isNotEmpty()
        }
    }

    /**
     * Each handled branch issues the request through its manager and yields true. Only the
     * contacts branches pass the request code on explicitly.
     */
    fun requestPermission(
        systemPermissionRequestCode: SystemPermissionRequestCode,
        function: (Boolean) -> Unit
    ) {
        val processed = when (systemPermissionRequestCode) {
            SystemPermissionRequestCode.LOCATION -> {
                locationPermissionsManager.requestPermission(fragment)
                true
            }
            SystemPermissionRequestCode.READ_CONTACTS -> {
                contactsPermissionsManager.permissionRequester.requestPermissions(
                    fragment,
                    ContactsPermissionsManager.readContactsPermissions,
                    systemPermissionRequestCode
                )
                true
            }
            SystemPermissionRequestCode.WRITE_CONTACTS -> {
                contactsPermissionsManager.permissionRequester.requestPermissions(
                    fragment,
                    ContactsPermissionsManager.writeContactsPermissions,
                    systemPermissionRequestCode
                )
                true
            }
            SystemPermissionRequestCode.CAMERA -> {
                cameraPermissionsManager.requestPermission(fragment)
                true
            }
            SystemPermissionRequestCode.PHONE_STATE -> {
                phoneStateBridgePermissionManager.requestPermission(fragment)
                true
            }
            else -> false
        }
        // The callback is queued after the request is issued, and a repeated request for the same
        // code adds another callback rather than replacing the first.
        if (processed) {
            pendingRequests.requests = pendingRequests.requests + PermissionResult(
                systemPermissionRequestCode,
                function
            )
        }
    }

}
