/*
 * Moshi-serialized record pairing an app package name with the numbers it may intercept; both
 * fields are required.
 */
package com.elrefen.callinterceptor.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollisionAppsDO(
    @Json(name = "appPackageName") val appPackageName: String,
    @Json(name = "interceptableNumbers") val interceptableNumbers: List<String>
)
