package com.elrefen.inappmessages.domain

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.inappmessages.network.InAppMessagesApiClient
import unnamed.ApiError
import unnamed.PendingTaskResult

/**
 * Asks the backend for the welcome messages, hands them to the repository as the pending ones are,
 * and tells the backend they were received; the first global one still unseen, if any, is the
 * task's result to open.
 */
class LoadWelcomeMessagesAndGetFirstGlobalOne(
    private val apiClient: InAppMessagesApiClient,
    private val repository: InAppMessagesRepository
) {
    operator fun invoke(): Promise<PendingTaskResult?, ApiError, Unit> =
        apiClient.getWelcomeMessages().map(ExecutionContext.Background.Io) { response ->
            val message = repository.syncMessages(response.messages)
            apiClient.markWelcomeMessagesAsReceived()
            message?.let { PendingTaskResult(it) }
        }
}
