/*
 * Handles an ErrorInfo from sending a message by calling failSendMessage with the message id and
 * the current conversation, when there is one.
 */
package com.elrefen.chat.data

import unnamed.ErrorInfo

internal class ManageSendMessageResult2(
  private val state: ApiHighwayChatClientStrategy,
  private val messageId: String
) : Function1<ErrorInfo, Unit> {
  override fun invoke(ex: ErrorInfo) {
    with(state) {
      conversationHolder.currentConversation().value
        ?.let { failSendMessage(messageId, it) }
    }
  }
}
