/*
 * Maps each interval tick to a new AssistantResponseTimeout wrapped in AssistantError and
 * ApiResult.Error. The tick count is ignored, so every tick gives the same kind of error.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantResponseTimeout
import unnamed.ApiResult

internal object DirectLineRepositoryResponseTimeoutObservable21 : Function1<Long, ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>> {
	override fun invoke(it: Long): ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity> {
		return ApiResult.Error(AssistantError(AssistantResponseTimeout()))
	}
}
