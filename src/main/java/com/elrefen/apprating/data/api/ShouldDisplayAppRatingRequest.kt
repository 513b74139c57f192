/*
 * Request asking whether to show the rating dialog, carrying a required StatusEventsDTO;
 * RequestModel's type argument pairs it with ShouldDisplayAppRatingResponse.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class ShouldDisplayAppRatingRequest(
    @Json(name = "status") val status: StatusEventsDTO
) : RequestModel<ShouldDisplayAppRatingResponse>(
    "Apprating",
    "3",
    "shouldDisplayAppRating",
    ShouldDisplayAppRatingResponse::class.java
)
