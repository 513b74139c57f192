package unnamed

import com.squareup.moshi.Json

/** The public Topaz configuration: whether Topaz is on, and the key the SDK starts with. */
data class TopazPublicConfig(val isEnabled: Boolean, val sdkKey: String?)

/** The Topaz configuration of the logged-in user: whether it is on, and the session to track. */
data class TopazPrivateConfig(val isEnabled: Boolean, val sessionId: String?, val attributes: Map<String, Any>?)

/** A Topaz session as tracked; two sessions with the same values are the same session. */
data class TopazSession(val isEnabled: Boolean, val sessionId: String?, val attributes: Map<String, Any>?)

/** The answer to [PublicConfigRequest]. */
class TopazPublicConfigResponse(
    @Json(name = "isEnabled") val isEnabled: Boolean = false,
    @Json(name = "sdkKey") val sdkKey: String? = null
)

/** The answer to [PrivateConfigRequest]. */
class TopazPrivateConfigResponse(
    @Json(name = "isEnabled") val isEnabled: Boolean = false,
    @Json(name = "sessionId") val sessionId: String? = null,
    @Json(name = "attributes") val attributes: Map<String, Any>? = null
)

/** Asks for the public Topaz configuration; it needs no session and has no params. */
class PublicConfigRequest : RequestModel<TopazPublicConfigResponse>(
    service = "TopazPublicAgent",
    version = "1",
    method = "getSdkConfiguration",
    responseClass = TopazPublicConfigResponse::class.java,
    waitsForSession = false
), ParameterlessRequest

/** Asks for the logged-in user's Topaz configuration; it has no params. */
class PrivateConfigRequest : RequestModel<TopazPrivateConfigResponse>(
    service = "TopazAgent",
    version = "1",
    method = "getUserConfiguration",
    responseClass = TopazPrivateConfigResponse::class.java
), ParameterlessRequest

/** The API client the Topaz configuration is read through. */
class TopazApiClient(@JvmField val client: com.elrefen.apiclient.core.ApiClient)
