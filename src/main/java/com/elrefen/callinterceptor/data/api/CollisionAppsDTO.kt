package com.elrefen.callinterceptor.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required; neither has a default.
 */
@JsonClass(generateAdapter = true)
data class CollisionAppsDTO(
    @Json(name = "appPackageName")
    val appPackageName: String,
    @Json(name = "interceptableNumbers")
    val interceptableNumbers: List<String>
)
