/*
 * Turns the outcome of starting a Direct Line conversation into a stream of socket results. A
 * failed start becomes one SOCKET_INVALID_TOKEN error when DirectLineRepository.isUnauthorized
 * accepts it, and one SOCKET_ERROR otherwise. On success, the conversation id is stored in
 * preferences under CONVERSATION_ID and pushed to conversationIdSubject before
 * directLineClient.connect is called.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.commons.log.Logger
import com.elrefen.directline.api.SocketEvent
import com.elrefen.directline.model.ActivitySet
import com.elrefen.directline.model.Conversation
import unnamed.ApiResult
import unnamed.DirectLineStorageKeys as DirectLineKeys
import unnamed.Observable2

internal class DirectLineRepositoryAssistantResponses2(
    private val repository: DirectLineRepository
) : (ApiResult<Throwable, Conversation>) -> Any? {

    override operator fun invoke(
        result: ApiResult<Throwable, Conversation>
    ): Observable2<ApiResult<SocketEvent, ActivitySet>> = when (result) {
        is ApiResult.Error -> {
            if (DirectLineRepository.isUnauthorized(result.error)) {
                Observable2.just(ApiResult.Error(SocketEvent.SOCKET_INVALID_TOKEN))
            } else {
                Observable2.just(ApiResult.Error(SocketEvent.SOCKET_ERROR))
            }
        }
        is ApiResult.Success -> {
            val conversation = result.value
            Logger.d("DirectLineRepository", "Connecting to conversation")

            // Builds a key-to-id pair and writes it with preferences.put, before the id is
            // emitted.
            DirectLineKeys.CONVERSATION_ID.let { conversationIdKey ->
                conversationIdKey to conversation.conversationId
            }.run {
                repository.directLineStorage.preferences.put(
                    first,
                    second
                )
            }
            // The !! throws a NullPointerException when the conversation has no id. By then the
            // preference write above has already run.
            repository.conversationIdSubject.onNext(conversation.conversationId!!)
            val invalidToken: ApiResult<SocketEvent, ActivitySet> =
                ApiResult.Error(SocketEvent.SOCKET_INVALID_TOKEN)
            // Any error from the connection stream is replaced by a single SOCKET_INVALID_TOKEN
            // result, so downstream handles it as a token problem.
            repository.directLineClient.connect(conversation).onErrorResumeNext(
                Observable2.just(invalidToken)
            )
        }
    }
}
