/*
 * Saves a chat message as pending under the given tracking ID by running the chat history call as
 * a DISK job on the injected dispatcher.
 */
package com.elrefen.chathistory.domain

import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.executeAndFilterToUnit
import com.elrefen.deferred.filterFail

import unnamed.Logger2
import unnamed.SaveMessageAsPendingError

open class SaveMessageAsPending(
  private val chatHistoryBL: ChatHistoryBL,
  private val jobDispatcher: Logger2
) {

  /**
   * Any job failure is replaced by SaveMessageAsPendingError, so callers get that error instead of
   * the thrown cause.
   */
  open operator fun invoke(message: ChatMessage, trackingId: String) =
    jobDispatcher
      .executeAndFilterToUnit(JobConfig.DISK) {
        chatHistoryBL
          .saveMessageAsPending(trackingId, message)
      }.filterFail { SaveMessageAsPendingError }
}
