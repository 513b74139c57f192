/*
 * Caches each successful assistant response in repository.responsesById under its sequence id,
 * replacing an entry with the same id; errors are ignored.
 */
package com.elrefen.assistant.data.repository

import unnamed.ApiResult
import unnamed.AssistantResponse

private class ResponseCacheStore(private val repository: DirectLineRepository) : (ApiResult<AssistantResponse>) -> Unit {
    override fun invoke(result: ApiResult<AssistantResponse>) {
        if (result.isSuccess) {
            val response = result.successValue
            repository.responsesById[response.id] = result.successValue
        }
    }
}
