package com.elrefen.chathistory.domain

import com.elrefen.commons.concurrent.JobConfig
import unnamed.ApiResult
import unnamed.JobDispatcher

open class GetNewerChatHistoryAfterReconnection(
    val chatHistoryBL: ChatHistoryBL,
    val jobDispatcher: JobDispatcher
) {

    /**
     * Stops two fetches running at once for one conversation: an id is added when a fetch starts
     * and removed when it ends, so a second request meanwhile returns early.
     */
    val pendingConversationIds: MutableSet<String> = mutableSetOf()

    open fun fetchNewerAfterReconnection(conversationId: String) {
        if (!pendingConversationIds.add(conversationId)) {
            return
        }

        // Removal runs in always, on success or failure, so an error does not leave the id stuck.
        jobDispatcher.execute(JobConfig.NETWORK) {
            when (val result = chatHistoryBL.fetchNewerMessages(conversationId)) {
                is ApiResult.Failure -> chatHistoryBL.logFetchNewerError(conversationId)
                is ApiResult.Success -> chatHistoryBL.onFetchNewerAfterReconnectionSuccess(conversationId, result.value)
            }
        }.always { _, _, _ ->
            pendingConversationIds.remove(conversationId)
        }
    }
}
