/*
 * Sends support chat requests through ApiClient and turns any ApiError into the chat's own error
 * types. Each method builds one request, sends it with sendSimplePromiseRequest and maps the error
 * on the default background context. The promise's success value passes through unchanged. Every
 * method except getSupportChatData shares mapError.
 */
package com.elrefen.support.chat.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapError
import com.elrefen.support.chat.data.SupportChatError
import unnamed.ApiError
import unnamed.FinishSupportChatConversationRequest
import unnamed.GetFeatureStatusRequest
import unnamed.HttpApiError
import unnamed.NotConnectedError
import unnamed.SupportChatConversationStateRequest
import unnamed.SupportChatDataError
import unnamed.SupportChatDataRequest

open class SupportChatApiClient(private val apiClient: ApiClient) {

    open fun requestSupportChatConversationState(): Promise<SupportChatConversationStateDTO, SupportChatError, Unit> =
        apiClient.sendSimplePromiseRequest(SupportChatConversationStateRequest())
           .mapError(ExecutionContext.Background.Default, { mapError(it) })

    open fun getSupportChatStatus(): Promise<GetFeatureStatusResponseDTO, SupportChatError, Unit> =
        apiClient.sendSimplePromiseRequest(GetFeatureStatusRequest(
            minVersion = 1
        ))
            .mapError(ExecutionContext.Background.Default, { mapError(it) })

    open fun getSupportChatData(): Promise<SupportChatDataDTO, SupportChatDataError, Unit> =
        apiClient.sendSimplePromiseRequest(SupportChatDataRequest())
            .mapError(ExecutionContext.Background.Default, { SupportChatDataError })

    open fun finishSupportChatConversation(): Promise<Any, SupportChatError, Unit> =
        apiClient.sendSimplePromiseRequest(FinishSupportChatConversationRequest())
            .mapError(ExecutionContext.Background.Default, { mapError(it) })

    /**
     * The caller supplies the request, so its context map is sent as given.
     */
    open fun startSupportConversation(request: StartSupportConversationRequestWithContext): Promise<Any, SupportChatError, Unit> =
        apiClient.sendSimplePromiseRequest(request)
            .mapError(ExecutionContext.Background.Default, { mapError(it) })

    /**
     * For example, an HttpApiError with code -501 gives DisabledError, and with any other code
     * UnknownError. NotConnectedError gives ConnectivityError, and any other error gives
     * UnknownError.
     */
    private fun mapError(it: ApiError): SupportChatError {
        return when (it) {
            is HttpApiError -> {
                if (it.code == DISABLED_CHAT_HTTP_ERROR) {
                    SupportChatError.DisabledError
                } else {
                    SupportChatError.UnknownError
                }
            }
            is NotConnectedError -> SupportChatError.ConnectivityError
            else -> SupportChatError.UnknownError
        }
    }

    companion object {
        /**
         * This is the only HTTP code that maps to something other than UnknownError.
         */
        private val DISABLED_CHAT_HTTP_ERROR = -501
    }
}
