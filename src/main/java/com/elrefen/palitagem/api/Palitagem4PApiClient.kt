package com.elrefen.palitagem.api

import com.elrefen.apiclient.core.ApiClient
import com.squareup.moshi.Json
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.RequestModel

/** Adds the user's interactions (the Palitagem events) to the fourth platform. */
internal class AddEventsRequest(
    @Json(name = "user_id") val userId: String,
    @Json(name = "interactions") val interactions: List<UserInteractionDTO>,
) : RequestModel<Any>(
    service = "Palitagem4PAgent",
    version = "1",
    method = "addEvents",
    responseClass = Any::class.java
)

/** Sends the Palitagem events of a user through the app's API client. */
class Palitagem4PApiClient(private val apiClient: ApiClient) {

    internal suspend fun addEvents(userId: String, events: List<UserInteractionDTO>): ApiResult<ApiError, Any> =
        apiClient.sendRequest(AddEventsRequest(userId, events), null)
}
