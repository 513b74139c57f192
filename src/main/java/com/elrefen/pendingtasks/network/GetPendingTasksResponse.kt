/*
 * Response model for pending tasks; both fields have defaults, so either may be absent from the
 * JSON.
 */
package com.elrefen.pendingtasks.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class GetPendingTasksResponse(
    @Json(name = "refreshIntervalInMinutes") val refreshIntervalInMinutes: Int = 0,
    @Json(name = "pendingTasks") val tasks: List<String> = emptyList()
)
