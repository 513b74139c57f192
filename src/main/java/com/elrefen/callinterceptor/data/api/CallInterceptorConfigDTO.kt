package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Three lists default to empty when absent from the JSON; enabled, expirationDate and
 * visualizationRestrictions have no default and must be present.
 */
@JsonClass(generateAdapter = true)
data class CallInterceptorConfigDTO(
    @Json(name = "loggedInConfig")
    val loggedInConfig: List<NumberToInterceptDTO> = emptyList(),
    @Json(name = "loggedOutConfig")
    val loggedOutConfig: List<NumberToInterceptDTO> = emptyList(),
    @Json(name = "enabled")
    val enabled: Boolean,
    @Json(name = "expirationDate")
    val expirationDate: String,
    @Json(name = "collisionApps")
    val collisionApps: List<CollisionAppsDTO> = emptyList(),
    @Json(name = "visualizationRestrictions")
    val visualizationRestrictions: VisualizationRestrictionsDTO
)
