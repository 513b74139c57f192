/*
 * Stored form of cached pending tasks, holding one required list of task strings.
 */
package com.elrefen.pendingtasks.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CachedPendingTasksDO(
    @Json(name = "tasks") val tasks: List<String>
)
