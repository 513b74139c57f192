/*
 * Wraps ApiClient for two inbox calls, each mapping the promise's success to Unit and passing the
 * error through unchanged.
 */
package com.elrefen.inbox.feed.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseMapping
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.MarkAllNotificationsAsSeenRequest
import unnamed.RequestOptions

class InboxApiClient(private val apiClient: ApiClient) {

    /**
     * The mapped promise is discarded, so callers cannot observe success or failure of this call.
     */
    fun markNotificationsAsConsumed(notificationId: Long) {
        val request = MarkNotificationAsConsumedRequest(notificationId)
        PromiseMapping.map(
            apiClient.sendSimplePromiseRequest(request),
            ExecutionContext.Strategy.Default,
            { Unit },
            { it },
        )
    }

    /**
     * With withBackoff false, null options are passed to sendSimplePromiseRequestWithOptions; with
     * it true, the options get the error-only predicate and the number 5.
     */
    fun markAllNotificationsAsSeen(withBackoff: Boolean): Promise<Unit, ApiError, Unit> {
        // Retry only while the response is an error
        val backoffPolicy = if (withBackoff) RequestOptions(
            {
                when (it) {
                    is ApiResult.Success -> false
                    is ApiResult.Error -> true
                }
            },
            5,
        ) else null
        val request = MarkAllNotificationsAsSeenRequest(0)
        return PromiseMapping.map(
            apiClient.sendSimplePromiseRequestWithOptions(request, backoffPolicy),
            ExecutionContext.Strategy.Default,
            { Unit },
            { it },
        )
    }
}
