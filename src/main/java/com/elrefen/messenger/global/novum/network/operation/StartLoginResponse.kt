/*
 * Holds the login start reply, an optional nextStep and config that both default to null when not
 * given.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.messenger.global.novum.network.domain.LegacyConfigDTO

@JsonClass(generateAdapter = true)
class StartLoginResponse(
        @Json(name = "nextStep") val nextStep: String? = null,
        @Json(name = "config") val config: LegacyConfigDTO? = null
) : AsyncResponse()
