/*
 * Converts a socket-level result for an activity set into a domain result. A failure is first
 * passed to a failure handler built from the repository and then becomes an AssistantError. A
 * success keeps its ActivitySet value.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidTokenError
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.directline.api.SocketEvent
import com.elrefen.directline.model.ActivitySet
import unnamed.ApiResult

internal class DirectLineRepositoryAssistantResponses4(
    private val repository: DirectLineRepository
) : (ApiResult<SocketEvent, ActivitySet>) -> ApiResult<AssistantError, ActivitySet> {
    override operator fun invoke(
        result: ApiResult<SocketEvent, ActivitySet>
    ): ApiResult<AssistantError, ActivitySet> {
        // The side-effect handler runs for every failure before it is converted to a domain error.
        result.onFailure(DirectLineRepositoryMapSocketEventToDomainModel1(repository))
        // Both branches must build a new ApiResult, because the error type changes from
        // SocketEvent to AssistantError.
        return when (result) {
            is ApiResult.Error -> {
                val error = when (result.error) {
                    // Only an invalid token gets its own error. Every other SocketEvent becomes a
                    // generic server error.
                    SocketEvent.SOCKET_INVALID_TOKEN -> AssistantError(
                        AssistantInvalidTokenError()
                    )
                    else -> AssistantError(
                        AssistantServerError()
                    )
                }
                ApiResult.Error(error)
            }
            is ApiResult.Success -> ApiResult.Success(result.value)
        }
    }
}
