/*
 * Stores an incoming message on a DISK job and then announces it on ChatHistoryBL.updates as
 * RECEIVED_MESSAGE.
 */
package com.elrefen.chathistory.domain

import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.executeAsUnit
import com.elrefen.deferred.Promise
import unnamed.ChatHistoryBlUpdate
import unnamed.GenericError
import unnamed.JobDispatcher

open class SaveMessage(
    val chatHistoryBL: ChatHistoryBL,
    val jobDispatcher: JobDispatcher
) {

    open fun saveMessage(message: ChatMessage, conversationId: String): Promise<Unit, GenericError, Unit> {
        return jobDispatcher.executeAsUnit(JobConfig.DISK) {
            // The event is emitted only after saveMessage returns; if it throws, nothing is
            // emitted and the failFilter lambda, which ignores its input, turns the failure into
            // GenericError.
            chatHistoryBL.chatHistoryRepository.saveMessage(message)
            chatHistoryBL.updates.onNext(ChatHistoryBlUpdate(conversationId, listOf(message), ChatHistoryBlUpdateType.RECEIVED_MESSAGE))
        }.failFilter { GenericError }
    }
}
