package com.elrefen.inbox.feed.data

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.inbox.feed.data.api.GetNotificationsRequest
import com.elrefen.inbox.feed.data.api.NotificationInbox
import com.elrefen.inbox.feed.data.api.NotificationsQuery

/** The inbox feed's notifications, a page at a time, from the backend. */
class InboxNotificationsRepository(private val apiClient: ApiClient) {

    /**
     * The page that starts at the given notification (the newest page without one), or null where
     * the request fails. Blocks: call it off the main thread.
     */
    fun loadPage(notificationId: Long?): NotificationInbox? =
        apiClient.sendSyncRequest(GetNotificationsRequest(NotificationsQuery(notificationId))).getOrNull()
}
