package com.elrefen.inappmessages.domain

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.inappmessages.network.InAppMessagesApiClient
import unnamed.ApiError
import unnamed.PendingTaskResult

/**
 * Asks the backend for the pending in-app messages and hands them to the repository, which keeps
 * each section's message and gives back the first global one still unseen; that one, if any, is the
 * task's result to open.
 */
class LoadPendingMessagesAndGetFirstGlobalOne(
    private val apiClient: InAppMessagesApiClient,
    private val repository: InAppMessagesRepository
) {
    operator fun invoke(): Promise<PendingTaskResult?, ApiError, Unit> =
        apiClient.getPendingMessages().map(ExecutionContext.Background.Io) { response ->
            repository.syncMessages(response.messages)?.let { PendingTaskResult(it) }
        }
}
