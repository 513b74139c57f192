/*
 * Models a multi-selector workflow step with a title, an optional description, its options and a
 * first-step flag, tagged with ContentType.MULTI_SELECTOR_STEP_CONTENT_TYPE's value.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiSelectorStepDTO(
  @Json(name =  "title") val title: String,
  @Json(name =  "description") val description: String?,
  @Json(name =  "options") val options: List<OptionDTO>,
  @Json(name =  "isFirstStep") val isFirstStep: Boolean
) : WorkflowStepDTO(type = ContentType.MULTI_SELECTOR_STEP_CONTENT_TYPE.value)
