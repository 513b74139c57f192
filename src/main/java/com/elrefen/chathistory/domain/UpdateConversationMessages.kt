/*
 * Updates a conversation's stored messages with a given message by running the chat history update
 * as a DISK job on the injected dispatcher.
 */
package com.elrefen.chathistory.domain

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.executeAndFilterToUnit
import com.elrefen.deferred.filterFail

import unnamed.ChatHistoryError
import unnamed.Logger2

open class UpdateConversationMessages(
  private val chatHistoryBL: ChatHistoryBL,
  private val jobDispatcher: Logger2
) {

  /**
   * Failure is mapped to ChatHistoryError.UPDATE_FAILED, hiding the original throwable, and
   * executeAndFilterToUnit reduces progress to Unit.
   */
  open operator fun invoke(message: ChatMessage, conversationId: ConversationId) =
    jobDispatcher
      .executeAndFilterToUnit(JobConfig.DISK) {
        chatHistoryBL.updateConversationMessages(
          message = message,
          conversationId = conversationId
        )
      }
      .filterFail { ChatHistoryError.UPDATE_FAILED }
}
