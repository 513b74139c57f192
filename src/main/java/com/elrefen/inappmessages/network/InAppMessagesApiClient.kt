package com.elrefen.inappmessages.network

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import com.elrefen.inappmessages.network.model.MessageResponseDTO
import com.elrefen.json.Empty
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.RequestOptions

class InAppMessagesApiClient(private val apiClient: ApiClient) {

    /**
     * Polls until the server reports the pending messages as found, with at most maxRetries
     * requests.
     */
    internal fun getPendingMessages(): Promise<PendingMessagesResponseDTO, ApiError, Unit> {
        val maxRetries = 8

        // The lambda receives the zero-based attempt count. At attempt 7, it sends requestCount = 8 and
        // isLastRequest = true, so the eighth request is the last.
        return apiClient.sendSimplePromiseDynamicRequest(
            { retries ->
                GetPendingMessagesRequest(
                    pollingContext = GetPendingMessagesRequest.PollingContextDTO(
                        requestCount = retries + 1,
                        isLastRequest = retries >= maxRetries - 1
                    )
                )
            },
            RequestOptions(
                retryWhile = { response ->
                    when (response) {
                        is ApiResult.Failure -> false
                        is ApiResult.Success -> !response.value.isAvailable
                    }
                }
            )
        )
    }

    /**
     * Fetches one message by its id; a missing id is sent empty, which names no message.
     */
    internal fun getPendingMessage(messageId: String?): Promise<MessageResponseDTO, ApiError, Unit> =
        apiClient.sendSimplePromiseRequest(GetMessageRequest(messageId ?: ""))

    /**
     * Tells the server the message was seen; the answer is not read.
     */
    internal fun markMessageAsSeen(messageId: String) {
        apiClient.sendRequestAsync(MarkMessageAsSeenRequest(messageId))
    }

    /**
     * Fetches the welcome messages.
     */
    internal fun getWelcomeMessages(): Promise<WelcomeMessagesResponseDTO, ApiError, Unit> =
        apiClient.sendSimplePromiseRequest(GetWelcomeMessagesRequest(Empty()))

    /**
     * Tells the server the welcome messages were received; the answer is not read.
     */
    internal fun markWelcomeMessagesAsReceived() {
        apiClient.sendRequestAsync(MarkWelcomeMessagesAsReceived(Empty()))
    }
}
