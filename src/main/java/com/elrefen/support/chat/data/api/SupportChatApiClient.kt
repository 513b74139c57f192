package com.elrefen.support.chat.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import com.elrefen.support.chat.data.SupportChatError
import unnamed.ApiError
import unnamed.ConnectionError
import unnamed.ErrorInfo
import unnamed.FinishSupportChatConversationRequest
import unnamed.GetFeatureStatusRequest
import unnamed.HttpError
import unnamed.PromiseExecutors
import unnamed.SupportChatConversationStateRequest
import unnamed.SupportChatDataError
import unnamed.SupportChatDataRequest
import unnamed.mapFailure

open class SupportChatApiClient(private val apiClient: ApiClient) {

    open fun requestSupportChatConversationState(): Promise<SupportChatConversationStateDTO, SupportChatError, Unit> =
        apiClient.execute(SupportChatConversationStateRequest())
           .mapFailure(PromiseExecutors.instance.pool.executor, { mapError(it) })

    /**
     * minVersion is fixed at 1 for the feature-status request.
     */
    open fun getSupportChatStatus(): Promise<GetFeatureStatusResponseDTO, SupportChatError, Unit> =
        apiClient.execute(GetFeatureStatusRequest(
            minVersion = 1
        ))
            .mapFailure(PromiseExecutors.instance.pool.executor, { mapError(it) })

    /**
     * Every failure collapses to the single SupportChatDataError value; the HTTP or connection
     * detail is dropped.
     */
    open fun getSupportChatData(): Promise<SupportChatDataDTO, SupportChatDataError, Unit> =
        apiClient.execute(SupportChatDataRequest())
            .mapFailure(PromiseExecutors.instance.pool.executor, { SupportChatDataError })

    open fun finishSupportChatConversation(): Promise<ApiError, SupportChatError, Unit> =
        apiClient.execute(FinishSupportChatConversationRequest())
            .mapFailure(PromiseExecutors.instance.pool.executor, { mapError(it) })

    private fun mapError(it: ErrorInfo): SupportChatError {
        return when (it) {
            is HttpError -> {
                // Only the special code -501 signals a disabled chat; any other HTTP code,
                // including real 5xx codes, maps to UnknownError.
                if (it.code == DISABLED_CHAT_HTTP_ERROR) {
                    SupportChatError.DisabledError
                } else {
                    SupportChatError.UnknownError
                }
            }
            is ConnectionError -> SupportChatError.ConnectivityError
            else -> SupportChatError.UnknownError
        }
    }

    companion object {
        /**
         * A negative, non-standard value, compared against HttpError.code as is.
         */
        private val DISABLED_CHAT_HTTP_ERROR = -501
    }
}
