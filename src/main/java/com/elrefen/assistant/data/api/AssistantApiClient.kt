package com.elrefen.assistant.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.assistant.data.api.models.AssistantConversationConfigResponse
import com.elrefen.assistant.data.api.requests.RequestConversationConfigRequest
import com.elrefen.deferred.ExecutionScope
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseExtensions
import unnamed.RequestOptions

/**
 * Assistant API Client
 *
 */
class AssistantApiClient internal constructor(
    private val apiClient: ApiClient
) {
    /**
     * Request conversation config to API
     *
     */
    fun requestConversationConfig(forceRefresh: Boolean): Promise<AssistantConversationConfigResponse, Exception, Unit> {
        // Default options: the typed model comes from the request's response class.
        val requestOptions = RequestOptions<AssistantConversationConfigResponse>()
        val request = RequestConversationConfigRequest(forceRefresh)
        // The response passes through unchanged on the background scope; any failure becomes a new
        // Exception that carries the original error as its message.
        return PromiseExtensions.map(apiClient.sendSimplePromiseRequestWithOptions(request, requestOptions), ExecutionScope.Threads.Background, { it }, { e -> Exception(e.toString()) })
    }
}
