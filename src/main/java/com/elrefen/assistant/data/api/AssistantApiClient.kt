package com.elrefen.assistant.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.assistant.data.api.models.AssistantConversationConfigResponse
import com.elrefen.assistant.data.api.requests.RequestConversationConfigRequest
import com.elrefen.deferred.ExecutionScope
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapError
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
        // The typed model is the request's response class; the options are the defaults.
        val requestOptions = RequestOptions<AssistantConversationConfigResponse>()
        val request = RequestConversationConfigRequest(forceRefresh)
        // The response passes through unchanged on the background scope; any failure becomes a new
        // bare Exception, so the original cause and message are not passed to callers.
        return apiClient.sendSimplePromiseRequestWithOptions(request, requestOptions).mapError(ExecutionScope.Threads.Background) { e -> Exception() }
    }
}
