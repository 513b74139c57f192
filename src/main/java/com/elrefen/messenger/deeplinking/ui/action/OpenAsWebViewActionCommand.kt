/*
 * Builds a navigation request for a URL, sets its reload, request code, configuration and fallback
 * options, then launches it from the held activity.
 */
package com.elrefen.messenger.deeplinking.ui.action

import android.app.Activity
import unnamed.UrlNavigator

class OpenAsWebViewActionCommand(
    private val activity: Activity,
    private val urlNavigator: UrlNavigator,
) {

    fun open(url: String, forceReload: Boolean, requestCode: Int?, applyConfig: Boolean, allowFallback: Boolean) {
        val request = urlNavigator.buildRequest(url)
        request.forceReload = forceReload
        // A null requestCode leaves the request's own value in place.
        if (requestCode != null) request.requestCode = requestCode
        // apply returns the same request, so both branches give one object; applyConfig only swaps
        // in a configuration copy with reload set to true.
        val configured = if (applyConfig) {
            request.apply {
                configuration = configuration.copy(
                    reload = true,
                )
            }
        } else {
            request
        }
        configured.allowFallback = allowFallback
        configured.launch(activity)
    }
}
