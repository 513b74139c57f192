/*
 * Turns a result holding a boxed activity into a result holding the bare activity. The whole
 * result first goes to the repository's updateWatermark, so it is recorded before the ValueBox is
 * unwrapped.
 */
package com.elrefen.assistant.data.repository

import unnamed.ApiResult
import unnamed.ValueBox

internal class DirectLineRepositoryAssistantResponses6(private val repository: DirectLineRepository) : Function1<ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, ValueBox<com.elrefen.directline.model.Activity>>, ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>> {
	override fun invoke(it: ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, ValueBox<com.elrefen.directline.model.Activity>>): ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity> {
		repository.updateWatermark(it)
		
		// An error keeps its AssistantError value. A success drops the ValueBox wrapper and passes
		// on only the activity inside it.
		return when (it) {
			is ApiResult.Error<com.elrefen.assistant.data.model.exceptions.AssistantError> -> ApiResult.Error(it.value)
			is ApiResult.Success<ValueBox<com.elrefen.directline.model.Activity>> -> ApiResult.Success(it.value.value)
		}
	}
}
