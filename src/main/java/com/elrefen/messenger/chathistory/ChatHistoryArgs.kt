/*
 * Pairs a conversation id with a flag for whether the chat was opened from a notification. Java
 * serialization of it also needs ConversationId to be serializable at runtime.
 */
package com.elrefen.messenger.chathistory

import com.elrefen.chat.conversation.ConversationId
import java.io.Serializable

public data class ChatHistoryArgs(
    public   val conversationId: ConversationId,
    public  val isChatStartedFromNotification: Boolean
) : Serializable
