/*
 * Result of starting a workflow: an optional next step and a required string-to-string context
 * map.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StartWorkflowResponseDTO(
  @Json(name = "step")
  val step: WorkflowStepDTO?,
  @Json(name = "context")
  val context: Map<String, String>
)
