/*
 * Fetches messages older than the oldest stored one for a conversation on a network job and
 * publishes them as a finished-loading-older update. A pending-id set allows one fetch per
 * conversation at a time, and the always callback frees the id after success or failure.
 */
package com.elrefen.chathistory.domain

import com.elrefen.commons.concurrent.JobConfig
import unnamed.ApiResult
import unnamed.ChatHistoryBlUpdate
import unnamed.ErrorLogger
import unnamed.JobDispatcher

open class GetOlderChatHistory(
    val chatHistoryBL: ChatHistoryBL,
    val jobDispatcher: JobDispatcher
) {

    /**
     * Same guard as the reconnection fetch: ids are added before the job starts and removed when
     * it ends.
     */
    val pendingConversationIds: MutableSet<String> = mutableSetOf()

    open fun fetchOlderChatHistory(conversationId: String) {
        // add returns false if the id is already pending, so a repeat call returns without
        // starting a job.
        if (!pendingConversationIds.add(conversationId)) {
            return
        }
        jobDispatcher.execute(JobConfig.NETWORK) {
            // The oldest stored timestamp is the cursor for the request, and failures are only
            // logged without publishing an update.
            val timestamp = chatHistoryBL.chatHistoryRepository.getOldestTimestamp(conversationId)
            when (val result = chatHistoryBL.fetchOlderMessages(conversationId, timestamp)) {
                is ApiResult.Failure -> ErrorLogger.logError("Error fetching older chat history for ", conversationId, TAG)
                is ApiResult.Success -> chatHistoryBL.updates.onNext(ChatHistoryBlUpdate(conversationId, result.value.messages, ChatHistoryBlUpdateType.FINISHED_LOADING_OLDER_MESSAGES))
            }
        }.always { _, _, _ ->
            pendingConversationIds.remove(conversationId)
        }
    }

    companion object {
        private const val TAG = "GetOlderChatHistory"
    }
}
