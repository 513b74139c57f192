/*
 * Records each assistant result on the repository by passing it to
 * DirectLineRepositorySetLastResponse1.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.AssistantResponse
import com.elrefen.assistant.data.model.exceptions.AssistantError
import unnamed.ApiResult

internal class DirectLineRepositoryAssistantResponses20(
    private val repository: DirectLineRepository
) : (ApiResult<AssistantError, AssistantResponse>) -> Any? {

    override operator fun invoke(
        it: ApiResult<AssistantError, AssistantResponse>
    ) {
        // A new DirectLineRepositorySetLastResponse1 is created on every call rather than being
        // kept as a field.
        val setLastResponse = DirectLineRepositorySetLastResponse1(repository)
        it.onResult { response ->
            setLastResponse(response)
        }
    }
}
