/*
 * Response model pairing the current WorkflowStepDTO with the string context map; unlike the start
 * response, its step is non-null.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkflowResponseDTO(
    @Json(name = "step")
    val step: WorkflowStepDTO,
    @Json(name = "context")
    val context: Map<String, String>,
)
