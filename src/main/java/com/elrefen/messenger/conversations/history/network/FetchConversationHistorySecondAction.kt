/*
 * Success callback for a history fetch. It reads the API's current value and builds a
 * HistoryResultConsumer from the API, the requested direction, the received history and the number
 * 3.
 */
package com.elrefen.messenger.conversations.history.network

import com.elrefen.chathistory.data.network.DirectionDTO
import com.elrefen.chathistory.data.network.SupportChatHistoryDTO
import unnamed.ChatMessageHistoryApiImpl
import unnamed.HistoryResultConsumer

private class FetchConversationHistorySecondAction(
    private val apiImpl: ChatMessageHistoryApiImpl,
    private val direction: DirectionDTO
) : Function1<SupportChatHistoryDTO, Unit> {

    override fun invoke(history: SupportChatHistoryDTO) {
        val current = apiImpl.api.current()
        val consumer = HistoryResultConsumer(apiImpl, direction, history, 3)
        // The consumer runs only when the current value is non-null; otherwise the received
        // history is dropped.
        current.value?.let { consumer.accept(it) }
    }
}
