/*
 * Stores a message the user is sending on a DISK job and announces it as SENT_MESSAGE, matching
 * SaveMessage except for the update type.
 */
package com.elrefen.chathistory.domain

import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.executeAsUnit
import com.elrefen.deferred.Promise
import unnamed.ChatHistoryBlUpdate
import unnamed.GenericError
import unnamed.JobDispatcher

open class SaveMessageAsMessageInTransit(
    val chatHistoryBL: ChatHistoryBL,
    val jobDispatcher: JobDispatcher
) {

    open fun saveMessageAsInTransit(message: ChatMessage, conversationId: String): Promise<Unit, GenericError, Unit> {
        return jobDispatcher.executeAsUnit(JobConfig.DISK) {
            // Saving comes first, so a failed save emits no SENT_MESSAGE and the promise fails
            // with GenericError whatever the cause.
            chatHistoryBL.chatHistoryRepository.saveMessage(message)
            chatHistoryBL.updates.onNext(ChatHistoryBlUpdate(conversationId, listOf(message), ChatHistoryBlUpdateType.SENT_MESSAGE))
        }.failFilter { GenericError }
    }
}
