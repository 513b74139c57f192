/*
 * Runs as a side effect after a batch of responses has been handled. It ignores its argument and
 * looks only at the repository's shared responsesById map.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.exceptions.AssistantError
import unnamed.ApiResult
import unnamed.PendingResponse

/**
 * Clears the pending responses once every one of them is active.
 */
internal class DirectLineRepositoryAssistantResponses15(
    private val repository: DirectLineRepository
) : (ApiResult<AssistantError, List<PendingResponse>>) -> Unit {
    override operator fun invoke(
        it: ApiResult<AssistantError, List<PendingResponse>>
    ) {
        val responsesById = repository.responsesById
        // all returns true when there are no values, so an empty map also reaches clear().
        val allResponsesAreActive = responsesById.values.all { response -> response.isActive }
        if (allResponsesAreActive) {
            responsesById.clear()
        }
    }
}
