/*
 * Runs a newer-history fetch for one conversation on a NETWORK job and hands a success to
 * ChatHistoryBL's reconnection paging, which keeps fetching further pages inside that same job.
 */
package com.elrefen.chathistory.domain

import com.elrefen.commons.concurrent.JobConfig
import unnamed.ApiResult
import unnamed.JobDispatcher

open class GetNewerChatHistoryAfterReconnection(
    val chatHistoryBL: ChatHistoryBL,
    val jobDispatcher: JobDispatcher
) {

    val pendingConversationIds: MutableSet<String> = mutableSetOf()

    open fun fetchNewerAfterReconnection(conversationId: String) {
        // A conversation already in pendingConversationIds is skipped; the always block removes it
        // whatever the job's outcome.
        if (pendingConversationIds.contains(conversationId)) {
            return
        }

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
