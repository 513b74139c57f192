/*
 * Pass-through step that hands each activity result to the repository's updateDialogContext and
 * then returns the same result unchanged, so it can sit in a mapping chain just for that side
 * effect.
 */
package com.elrefen.assistant.data.repository

import unnamed.ApiResult

internal class DirectLineRepositoryAssistantResponses8(private val repository: DirectLineRepository) : Function1<ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>, ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>> {
	override fun invoke(it: ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>): ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity> {
		repository.updateDialogContext(it)
		
		return it
	}
}
