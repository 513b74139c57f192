/*
 * Picks what a prefetch check emits: the captured assistant response when the flag is true,
 * otherwise an ApiResult error holding an AssistantResourcesError. Either value becomes an
 * Observable2 through just().
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.exceptions.AssistantResourcesError
import unnamed.ApiResult
import unnamed.Observable2
import unnamed.just

internal class DirectLineRepositoryPrefetchResourcesOrError2(private val response: ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.assistant.data.model.AssistantResponse>) : Function1<Boolean, Observable2<ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.assistant.data.model.AssistantResponse>>> {
	override fun invoke(it: Boolean): Observable2<ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.assistant.data.model.AssistantResponse>> {
		// A false flag discards the captured response, even a success, in favour of the resources
		// error.
		return if (it) {
			response.just()
		} else {
			ApiResult.Error(
				com.elrefen.assistant.data.model.exceptions.AssistantError(
					AssistantResourcesError()
				)
			).just()
		}
	}
}
