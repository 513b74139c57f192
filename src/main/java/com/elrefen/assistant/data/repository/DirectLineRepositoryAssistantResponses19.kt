/*
 * Tells the repository's pendingRequestsSubject to stop the post-message timeout when a result
 * ends the wait. That happens for any error, and for a success that is an
 * AssistantConversationResponse of type CONVERSATION or OOTS. Other successes leave the subject
 * untouched.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantResponse
import com.elrefen.assistant.data.model.AssistantResponseType
import com.elrefen.assistant.data.model.exceptions.AssistantError
import unnamed.ApiResult

internal class DirectLineRepositoryAssistantResponses19(
    private val repository: DirectLineRepository
) : (ApiResult<AssistantError, AssistantResponse>) -> Any? {
    override operator fun invoke(
        result: ApiResult<AssistantError, AssistantResponse>
    ) {
        val pendingRequestsSubject = repository.pendingRequestsSubject
        when (result) {
            is ApiResult.Error -> pendingRequestsSubject.onNext(DirectLineRepository.PostMessageTimeout.STOP)
            is ApiResult.Success -> {
                val assistantResponse = result.value
                // Both conditions must hold. For example, a conversation response of type
                // DISCOVERABILITY, or an AssistantResponse of another subtype, emits nothing.
                val isConversationResponse = assistantResponse is AssistantConversationResponse &&
                    (
                        assistantResponse.type == AssistantResponseType.CONVERSATION ||
                            assistantResponse.type == AssistantResponseType.OOTS
                        )
                if (isConversationResponse) {
                    pendingRequestsSubject.onNext(DirectLineRepository.PostMessageTimeout.STOP)
                }
            }
        }
    }
}
