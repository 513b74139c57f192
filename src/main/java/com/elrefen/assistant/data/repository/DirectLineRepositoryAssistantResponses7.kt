/*
 * Predicate over activity results that lets every error through and keeps a success only when its
 * activity's type is exactly "message".
 */
package com.elrefen.assistant.data.repository

import unnamed.ApiResult

internal class DirectLineRepositoryAssistantResponses7(private val repository: DirectLineRepository) : Function1<ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>, Boolean> {
	override fun invoke(response: ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>): Boolean {
		// For example, a success whose activity type is "typing" gives false and is dropped.
		return when (response) {
			is ApiResult.Error<com.elrefen.assistant.data.model.exceptions.AssistantError> -> true
			is ApiResult.Success<com.elrefen.directline.model.Activity> -> response.value.type == "message"
		}
	}
}
