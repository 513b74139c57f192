/*
 * Response model shared by both flow requests: an optional starting step id and context, plus a
 * required map of steps keyed by string.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportFlowDTO(
   @Json(name = "initialStepId")
   val initialStepId: String?,
   @Json(name = "initialContext")
   val initialContext: Map<String, String>?,
   @Json(name = "steps")
   val steps: Map<String, SupportFlowStepDTO>
)
