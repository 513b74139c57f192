/*
 * Error callback for a history fetch. Whatever ErrorInfo it receives, it dispatches a
 * ConversationEvent.Update for the stored conversation id through the API's dispatcher. Every
 * other argument is null or false, and the error itself is never inspected.
 */
package com.elrefen.messenger.conversations.history.network

import com.elrefen.chat.conversation.ConversationId
import unnamed.ChatMessageHistoryApiImpl
import unnamed.ConversationEvent
import unnamed.ErrorInfo

private class FetchConversationHistoryFirstAction(
    private val apiImpl: ChatMessageHistoryApiImpl,
    private val conversationId: ConversationId
) : Function1<ErrorInfo, Unit> {

    override fun invoke(error: ErrorInfo) {
        apiImpl.dispatcher.dispatch(ConversationEvent.Update(conversationId, null, false, false, false, null, false))
    }
}
