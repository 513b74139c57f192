/*
 * A data class whose properties map, through @Json, onto JSON keys of the same names. Only silent
 * and url are non-nullable, so a JSON object without them cannot produce an instance.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ConstructorMarkerBase

@JsonClass(generateAdapter = true)
data class PushInAppMessageDTO(
    @Json(name = "trackingLabel") val trackingLabel: String?,
    @Json(name = "token") val token: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "silent") val silent: Boolean,
    @Json(name = "title") val title: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "deferred") val deferred: Boolean?,
    @Json(name = "url") val url: String,
) : ConstructorMarkerBase(0)
