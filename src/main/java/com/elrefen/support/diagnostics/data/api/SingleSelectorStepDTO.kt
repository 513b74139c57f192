/*
 * Selector step with a title, optional description, a required option list and a first-step flag;
 * its superclass type is fixed to the single-selector content type value.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SingleSelectorStepDTO(
  @Json(name = "title")
  val title: String,
  @Json(name = "description")
  val description: String?,
  @Json(name = "options")
  val options: List<OptionDTO>,
  @Json(name = "isFirstStep")
  val isFirstStep: Boolean,
) : WorkflowStepDTO(
  type = WorkflowStepDTO.ContentType.SINGLE_SELECTOR_STEP_CONTENT_TYPE.value
)
