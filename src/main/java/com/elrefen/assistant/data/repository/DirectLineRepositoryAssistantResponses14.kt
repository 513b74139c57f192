/*
 * Expands one pending-response result into every received response tracked in the repository under
 * the same requestId, so a request's replies move on together as one list. An error is re-wrapped
 * unchanged.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.exceptions.AssistantError
import unnamed.ApiResult
import unnamed.PendingResponse

internal class DirectLineRepositoryAssistantResponses14(
    private val repository: DirectLineRepository
) : (ApiResult<AssistantError, PendingResponse>) -> ApiResult<AssistantError, List<PendingResponse>> {
    override operator fun invoke(
        it: ApiResult<AssistantError, PendingResponse>
    ): ApiResult<AssistantError, List<PendingResponse>> =
        when (it) {
            is ApiResult.Error -> ApiResult.Error(it.error)
            is ApiResult.Success -> {
                val response = it.value
                // The triggering response appears in the list only if it is stored in
                // responsesById and marked received. The order follows the map's values iteration.
                ApiResult.Success(
                    repository.responsesById.values
                        .filter { pendingResponse ->
                            pendingResponse.requestId == response.requestId && pendingResponse.received
                        }
                )
            }
        }
}
