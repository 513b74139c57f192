/*
 * Request body that sends a required integer rating and an optional trigger event; RequestModel's
 * type argument pairs it with SendAppRatingResponse.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class SendAppRatingRequest(
    @Json(name = "rating") val rating: Int,
    @Json(name = "triggerEvent") val triggerEvent: String?
) : RequestModel<SendAppRatingResponse>(
    "Apprating",
    "3",
    "sendAppRating",
    SendAppRatingResponse::class.java
)
