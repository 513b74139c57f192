/*
 * Checks whether an "open-app" URI names a whitelisted package and builds an intent to launch that
 * package. canHandle matches the URI's scheme and host against the whitelist, and getIntent
 * resolves the host through the package manager.
 */
package com.elrefen.web.protocolurl.external

import android.content.Context
import android.content.Intent
import android.net.Uri

class OpenAppProtocolHandler(
    private val getWhitelistedPackagesByAppToken: GetWhitelistedPackagesByAppToken
) : ExternalProtocolHandler {

    /**
     * Fetched on first canHandle call, then reused.
     */
    private val whitelistedApps by lazy {
        getWhitelistedPackagesByAppToken.getWhitelistedPackages()
    }

    override fun canHandle(uri: String): Boolean {
        val parsed = Uri.parse(uri)
        return parsed != null &&
            parsed.scheme == SCHEME &&
            whitelistedApps.any { it.value == parsed.host }
    }

    override fun getIntent(context: Context, uri: String): Intent {
        // A null host or a missing launch intent falls through to the fallback.
        Uri.parse(uri)?.host?.let(context.packageManager::getLaunchIntentForPackage)
            ?.let { return it }

        // The fallback when no launch intent is found marks the extra as true.
        return Intent().apply {
            putExtra(DO_NOT_LAUNCH_INTENT, true)
        }
    }

    override val permissions = PermissionsToHandleExternalProtocol.NO_PERMISSIONS

    companion object {
        private const val SCHEME = "open-app"
        private const val DO_NOT_LAUNCH_INTENT = "do_not_launch_intent"
    }
}
