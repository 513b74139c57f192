/*
 * Holds the secure session reply as mutable properties with no constructor parameters, each tied
 * to a JSON key by @Json. Nested configuration objects, maps, flags and the refresh interval start
 * from non-null defaults, while the server, cookie, diagnostics, custom properties and base URL
 * values start null.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.aura.sdk.config.ApiAssistantConfig
import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO
import com.elrefen.messenger.config.network.ApiSecureSessionLockConfig
import com.elrefen.messenger.config.network.CustomUserPropertiesDTO
import com.elrefen.messenger.core.operations.apiResponse.common.Server
import com.elrefen.messenger.session.MvnoConfig
import com.elrefen.messenger.zerolimits.ZeroLimitsConfig

@JsonClass(generateAdapter = true)
class GetSecureSessionResponse {
    /**
     * The JSON key is plural while the property holds a single nullable Server.
     */
    @Json(name = "servers")
    var server: Server? = null

    @Json(name = "cookieName")
    var cookieName: String? = null

    @Json(name = "cookieDomain")
    var cookieDomain: String? = null

    @Json(name = "pushSubscriptionRefreshIntervalInSeconds")
    var pushSubscriptionRefreshIntervalInSeconds: Long = 0L

    @Json(name = "mvnoConfig")
    var mvnoConfig: MvnoConfig = MvnoConfig()

    @Json(name = "assistantConfig")
    var assistantConfig: ApiAssistantConfig = ApiAssistantConfig()

    @Json(name = "secureSessionLockConfig")
    var secureSessionLockConfig: ApiSecureSessionLockConfig = ApiSecureSessionLockConfig()

    /**
     * Declared as a read-only Map but initialized with an empty HashMap; the JSON key has no Map
     * suffix.
     */
    @Json(name = "adobeProperties")
    var adobePropertiesMap: Map<String, String> = HashMap()

    @Json(name = "userProperties")
    var userPropertiesMap: Map<String, String> = HashMap()

    @Json(name = "sendScreenSeenEventsEnabled")
    var isSendScreenSeenEventsEnabled: Boolean = false

    @Json(name = "connectivityDiagnosticsConfig")
    var connectivityDiagnosticsDTO: ConnectivityDiagnosticsConfigDTO? = null

    @Json(name = "devStatsEnabled")
    var devStatsEnabled: Boolean = false

    /**
     * Starts as ZeroLimitsConfig(false) rather than null, so callers get an object even when
     * nothing is assigned.
     */
    @Json(name = "zeroLimitsConfig")
    var zeroLimitsConfig: ZeroLimitsConfig = ZeroLimitsConfig(false)

    @Json(name = "vivoUserProperties")
    var customUserProperties: CustomUserPropertiesDTO? = null

    @Json(name = "fourthPlatformBaseUrl")
    var fourthPlatformBaseUrl: String? = null
}
