/*
 * Serves as a filter predicate on single pending-response results, working against shared
 * repository state. For a success it first looks up the response id in responsesById. Responses of
 * the three special kinds pass once that lookup and its flags succeed. Every other response also
 * needs the stored LAST_ACTIVITY_ID preference, which is handed to a
 * DirectLineRepositoryNotCanceledRequests1 built around the response's activity, and that call
 * decides the outcome.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.model.exceptions.AssistantError
import unnamed.ApiResult
import unnamed.DirectLineKeys
import unnamed.Optional
import unnamed.PendingResponse

/**
 * Keeps errors and the received responses whose pending request is still active. Responses that are
 * not discoverability, pre-suggestions or OOTS ones are checked against the last stored activity id.
 */
internal class DirectLineRepositoryAssistantResponses13(
    private val repository: DirectLineRepository
) : (ApiResult<AssistantError, PendingResponse>) -> Boolean {
    override operator fun invoke(
        result: ApiResult<AssistantError, PendingResponse>
    ): Boolean = when (result) {
        is ApiResult.Error -> true
        is ApiResult.Success -> {
            val response = result.value
            val pendingResponse = repository.responsesById[response.id]
            // A response whose id is not in responsesById, for example after the map was cleared,
            // is dropped. So is one whose tracked entry is no longer active, or one not yet marked
            // received.
            if (pendingResponse == null || !pendingResponse.isActive || !response.received) false else {
                val activity = response.activity
                if (!repository.isDiscoverabilityResponse(activity) &&
                    !repository.isPreSuggestionsResponse(activity) &&
                    !repository.isOotsResponse(activity)
                ) {
                    // If no LAST_ACTIVITY_ID is stored, the Optional is empty, value is null and
                    // the response is dropped.
                    val notCanceledRequests = DirectLineRepositoryNotCanceledRequests1(activity)
                    (
                        Optional.ofNullable(
                            repository.directLineStorage.preferences.get(DirectLineKeys.LAST_ACTIVITY_ID)
                        )
                            .map { notCanceledRequests(it) }
                            .value ?: false
                        ) as Boolean
                } else {
                    // Discoverability, pre-suggestions and OOTS responses skip the last-activity
                    // check altogether.
                    true
                }
            }
        }
    }
}
