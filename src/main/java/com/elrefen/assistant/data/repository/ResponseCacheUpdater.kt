/*
 * Completes reply groups in the repository's responsesById cache. For a final response, every
 * cached member of its group gets its id as endId. A group counts as complete once every sequence
 * number from startId to endId is cached, and then each member is marked selected. The incoming
 * response is never inserted here, so it counts toward the range only if it is already cached.
 * Error results change nothing.
 */
package com.elrefen.assistant.data.repository

import unnamed.ApiResult
import unnamed.AssistantResponse

private class ResponseCacheUpdater(private val repository: DirectLineRepository) :
    (ApiResult<AssistantResponse>) -> Unit {
    override fun invoke(result: ApiResult<AssistantResponse>) {
        if (result.isSuccess) {
            val successResponse = result.successValue
            val isFinal = successResponse.isFinal
            val cachedResponses = repository.responsesById
            if (isFinal) {
                val startId = successResponse.startId
                cachedResponses.values
                    .filter { it.startId == startId }
                    .forEach { cachedResponse ->
                        cachedResponses[cachedResponse.id] = cachedResponse.copy(endId = successResponse.id)
                    }
            }
            // A group end already stored in the cache wins over the response's own endId.
            val endId = cachedResponses.values
                .firstOrNull { it.startId == successResponse.startId && it.endId != 0 }?.endId
                ?: successResponse.endId
            // For example, startId 5 and endId 8 need cached keys 5, 6, 7 and 8, so four keys. An
            // endId of 0 means the group is never complete.
            val isLastInGroup = endId != 0
                    && (endId - successResponse.startId + 1
                    == cachedResponses.keys.filter { it in successResponse.startId..endId }.size)
            if (isLastInGroup) {
                cachedResponses.values
                    .filter { successResponse.startId == it.startId }
                    .forEach { cachedResponse ->
                        cachedResponses[cachedResponse.id] = cachedResponse.copy(isSelected = true)
                    }
            }
        }
    }
}
