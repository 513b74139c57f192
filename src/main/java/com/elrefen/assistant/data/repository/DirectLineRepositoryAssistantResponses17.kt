/*
 * Turns a result holding a list of pending responses into one assistant response. Errors pass
 * through unchanged, and a non-empty success list goes to the repository's
 * assistantMessagesMapper. An empty list, or any exception thrown while mapping, is logged and
 * returned as a server error.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.AssistantResponse
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.commons.log.Logger
import java.security.InvalidParameterException
import unnamed.ApiResult
import unnamed.PendingResponse

internal class DirectLineRepositoryAssistantResponses17(
    private val repository: DirectLineRepository
) : (ApiResult<AssistantError, List<PendingResponse>>) -> ApiResult<AssistantError, AssistantResponse> {
    override operator fun invoke(
        result: ApiResult<AssistantError, List<PendingResponse>>
    ): ApiResult<AssistantError, AssistantResponse> =
        when (result) {
            is ApiResult.Error -> ApiResult.Error(result.error)
            is ApiResult.Success -> {
                val assistantMessages = result.value
                try {
                    if (assistantMessages.isNotEmpty()) {
                        repository.assistantMessagesMapper.map(assistantMessages)
                    } else {
                        // Throwing here sends an empty list through the same catch path as a
                        // mapping failure, so the caller gets a server error.
                        throw InvalidParameterException(
                            "Assistant messages can't be empty"
                        )
                    }
                } catch (ex: Exception) {
                    Logger.error(
                        "ActivityToAssistantConversationResponseMapper",
                        "Error mapping to assistant response",
                        ex
                    )
                    // The returned error does not carry the caught exception. Its detail appears
                    // only in the log entry above.
                    ApiResult.Error(AssistantError(AssistantServerError()))
                }
            }
        }
}
