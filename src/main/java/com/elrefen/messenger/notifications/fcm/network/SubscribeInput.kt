/*
 * Holds the body of a push subscription request for Moshi's generated adapter. stage, eventTypes
 * and authToken are required, and additionalKeys defaults to null when it is absent.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscribeInput(
    @Json(name = "stage") val stage: String,
    @Json(name = "eventTypes") val eventTypes: List<String>,
    @Json(name = "authToken") val authToken: String,
    @Json(name = "additionalKeys") val additionalKeys: Map<String, String>? = null
)
