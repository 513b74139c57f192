package unnamed

import android.webkit.GeolocationPermissions

/**
 * Answers a page's geolocation prompt: the handler must invoke the callback for the origin.
 */
interface GeolocationPermissionsHandler {
    fun requestGeolocation(origin: String, callback: GeolocationPermissions.Callback)
}
