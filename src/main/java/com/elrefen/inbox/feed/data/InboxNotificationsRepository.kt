package com.elrefen.inbox.feed.data

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.inbox.feed.data.api.GetNotificationsRequest
import com.elrefen.inbox.feed.data.api.MarkNotificationAsConsumedRequest
import com.elrefen.inbox.feed.data.api.NotificationInbox
import com.elrefen.inbox.feed.data.api.NotificationsQuery
import unnamed.ApiError
import unnamed.ApiResult

/** The inbox feed's notifications, a page at a time, from the backend. Blocks: call it off the main thread. */
class InboxNotificationsRepository(private val apiClient: ApiClient) {

    /** The page that starts at the given notification (the newest page without one), or the request's failure. */
    fun loadPage(notificationId: Long?): ApiResult<ApiError, NotificationInbox> =
        apiClient.sendSyncRequest(GetNotificationsRequest(NotificationsQuery(notificationId)))

    /** Tells the backend that the notification was opened. */
    fun markAsConsumed(notificationId: Long) {
        apiClient.sendSyncRequest(MarkNotificationAsConsumedRequest(notificationId))
    }
}
