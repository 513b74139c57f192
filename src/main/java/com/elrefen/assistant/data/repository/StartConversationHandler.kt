/*
 * Builds the reconnect stream for an existing conversation. It reads the stored watermark and asks
 * directLineClient to reconnect. Each result is flat-mapped through ReconnectConversation1, then
 * wrapped in a CallbackObservable with an empty consumer and ReconnectConversation2. The result is
 * then wrapped in a FunctionObservable with ReconnectConversation3. All three steps share the same
 * repository.
 */
package com.elrefen.assistant.data.repository

import io.reactivex.internal.functions.Functions
import unnamed.CallbackObservable
import unnamed.FunctionObservable
import unnamed.Optional

internal class StartConversationHandler(
    private val repository: DirectLineRepository
) : (String?) -> Any? {
    override fun invoke(conversationId: String?): Any? {
        // "-" is sent when no watermark has been stored yet.
        val watermark = Optional.from(repository.directLineStorage.watermark).value ?: "-"
        // conversationId must not be null: the !! throws NullPointerException before any reconnect
        // request is built.
        val reconnection = repository.directLineClient
            .reconnectConversation(conversationId!!, watermark)
        val onReconnected = ReconnectConversation1(repository)
        val reconnected = reconnection.flatMap { onReconnected(it) }
        val onReconnectEvent = ReconnectConversation2(repository)
        val observed = CallbackObservable(reconnected, Functions.EMPTY_CONSUMER) { onReconnectEvent(it) }
        val onReconnectResult = ReconnectConversation3(repository)
        return FunctionObservable(observed) { onReconnectResult(it) }
    }
}
