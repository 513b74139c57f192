/*
 * A predicate that accepts a chat message only when its xmppTimestamp is null.
 */
package com.elrefen.chathistory.data.repository

import com.elrefen.chat.data.message.ChatMessage

private class FetchMessageByXmppTimestampPredicate : (ChatMessage) -> Boolean {
    override fun invoke(chatMessage: ChatMessage): Boolean {
        return chatMessage.xmppTimestamp == null
    }

}
