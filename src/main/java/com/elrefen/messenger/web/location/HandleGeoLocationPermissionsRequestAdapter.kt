/*
 * Bridges a web page's geolocation prompt to the app's LOCATION permission request. If device
 * location is off, it denies at once without asking. Otherwise it answers the web callback with
 * the permission result. Every answer passes true as the retain flag, so the web view keeps the
 * decision for that origin.
 */
package com.elrefen.messenger.web.location

import android.webkit.GeolocationPermissions
import com.elrefen.messenger.R
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.web.WebNavigationPermissionHandler
import unnamed.FeedbackMessageFactory
import unnamed.GeolocationPermissionsHandler
import unnamed.LocationManagerWrapper

class HandleGeoLocationPermissionsRequestAdapter(
    private val webNavigationPermissionHandler: WebNavigationPermissionHandler,
    private val feedbackHandler: FeedbackMessageFactory,
    private val locationManagerWrapper: LocationManagerWrapper
) : GeolocationPermissionsHandler {

    override fun requestGeolocation(origin: String, callback: GeolocationPermissions.Callback) {
        if (locationManagerWrapper.isLocationEnabled) {
            webNavigationPermissionHandler.requestPermission(SystemPermissionRequestCode.LOCATION) { granted ->
                if (granted) {
                    callback.invoke(origin, true, true)
                    return@requestPermission
                }
                // The feedback message appears only on refusal, before the denial is sent back to
                // the page.
                feedbackHandler.create(R.string.feedback_location_permission_needed_to_continue).show()
                callback.invoke(origin, false, true)
            }
        } else {
            // With location services off, no permission dialog is shown at all.
            callback.invoke(origin, false, true)
        }
    }
}
