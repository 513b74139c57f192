/*
 * Turns one bot activity result into an AssistantResponse placed in a reply group: an error passes
 * through with the same value, while a success is classified by which stored request id it replies
 * to and given sequence numbers for its own id, group start and group end.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.AssistantResponseType
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.directline.model.Activity
import unnamed.ApiResult
import unnamed.AssistantResponse
import unnamed.isFinalActivity
import unnamed.toSequenceNumber

internal class AssistantResponseMapper(private val repository: DirectLineRepository) : (ApiResult<AssistantError, Activity>) -> ApiResult<AssistantError, AssistantResponse> {
    override fun invoke(result: ApiResult<AssistantError, Activity>): ApiResult<AssistantError, AssistantResponse> {
        return when (result) {
            is ApiResult.Error -> ApiResult.Error(result.value)
            is ApiResult.Success -> {
                val response: Activity = result.value as Activity
                // The first match wins, and an activity matching none of the stored request ids
                // becomes CONVERSATION.
                val responseGroupType = when {
                    repository.isPreSuggestionsResponse(response) -> AssistantResponseType.PRESUGGESTIONS
                    repository.isDiscoverabilityResponse(response) -> AssistantResponseType.DISCOVERABILITY
                    repository.isOotsResponse(response) -> AssistantResponseType.OOTS
                    else -> AssistantResponseType.CONVERSATION
                }

                // A non-blank replyToId sets isGroupStart and takes the start from the replied-to
                // id, while a blank one starts at the activity's own id. For example, replyToId
                // giving 12 and id giving 14 makes startId 12, and endId is 14 if final or else 0,
                // which ResponseCacheUpdater reads as no end yet.
                val isGroupStart = !response.replyToId.isBlank()
                val startId = if (isGroupStart) response.replyToId.toSequenceNumber() else response.id.toSequenceNumber()
                val isFinal = response.isFinalActivity()
                val endId = if (isFinal) response.id.toSequenceNumber() else 0

                val assistantResponse = AssistantResponse(
                    id = response.id.toSequenceNumber(),
                    isGroupStart = isGroupStart,
                    startId = startId,
                    isFinal = isFinal,
                    endId = endId,
                    activity = response,
                    isSelected = false,
                    responseGroupType = responseGroupType
                )

                return ApiResult.Success(assistantResponse)
            }
        }
    }
}
