/*
 * Dropdown workflow step with a title, an optional description, a list of OptionDTO choices and a
 * first-step flag. It passes the dropdown content-type value to WorkflowStepDTO.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DropdownStepDTO(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "options") val options: List<OptionDTO>,
    @Json(name = "isFirstStep") val isFirstStep: Boolean
) : WorkflowStepDTO(WorkflowStepDTO.ContentType.DROPDOWN_STEP_CONTENT_TYPE.value)
