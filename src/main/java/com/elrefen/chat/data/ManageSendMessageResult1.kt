/*
 * Handles a SendMessageResponse for one message id against the shared ApiHighwayChatClientStrategy
 * state. It looks the message up in the repository and, when both a current conversation and the
 * message exist, attaches it, stamps the response's microTimestamp on it, sets deliveryState to 2
 * and refreshes its delivered flag. It then adds the message back to the conversation, persists it
 * and updates the conversation's messages. If either lookup gives null, nothing happens.
 */
package com.elrefen.chat.data

import com.elrefen.chat.data.api.SendMessageResponse

internal class ManageSendMessageResult1(
  private val state: ApiHighwayChatClientStrategy, private val messageId: String
) : Function1<SendMessageResponse, Unit> {
  override fun invoke(response: SendMessageResponse) {
    with(state) {
      conversationHolder.currentConversation().value?.let { conversation ->
        val message = messageRepository.findById(messageId)
        if (message != null) {
          conversation.attachMessage(message)
          // The timestamp and delivery state are set before persist and the conversation update,
          // so the stored copy and the updated list both include them.
          message.setXmppTimestamp(
            response.microTimestamp
          )
          message.deliveryState = 2
          message.updateDeliveredFlag()
          conversation.addMessage(message)
          messagePersister.persist(conversation.conversationId.toString(), message)
          updateConversationMessages(message, conversation.conversationId)
        }
      }
    }
  }
}
