/*
 * A filter predicate for socket results that consumes the SOCKET_OPENED event. It emits true on
 * conversationStartedSubject and returns false so that event is dropped. Every other error, and
 * every success, returns true.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.directline.api.SocketEvent
import com.elrefen.directline.model.ActivitySet
import unnamed.ApiResult

internal class DirectLineRepositoryAssistantResponses3(
    private val repository: DirectLineRepository
) : (ApiResult<SocketEvent, ActivitySet>) -> Any? {

    override operator fun invoke(
        it: ApiResult<SocketEvent, ActivitySet>
    ): Boolean {
        val socketOpened = when (it) {
            is ApiResult.Error -> it.error == SocketEvent.SOCKET_OPENED
            is ApiResult.Success -> false
        }
        if (socketOpened) {
            repository.conversationStartedSubject.onNext(true)
        }
        return !socketOpened
    }
}
