/*
 * Holds the call interceptor configuration read from JSON: number lists for logged-in and
 * logged-out states, an enabled flag, an expiration date, collision apps and visualization
 * restrictions.
 */
package com.elrefen.callinterceptor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The three lists default to empty when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class CallInterceptorConfigDO(
    @Json(name = "loggedInConfig") val loggedInConfig: List<NumberToInterceptDO> = emptyList(),
    @Json(name = "loggedOutConfig") val loggedOutConfig: List<NumberToInterceptDO> = emptyList(),
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "expirationDate") val expirationDate: String,
    @Json(name = "collisionApps") val collisionApps: List<CollisionAppsDO> = emptyList(),
    @Json(name = "visualizationRestrictions") val visualizationRestrictions: VisualizationRestrictionsDO
)
