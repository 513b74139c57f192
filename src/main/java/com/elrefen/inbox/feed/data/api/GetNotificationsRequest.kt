/*
 * Builds the request for getNotifications carrying one notificationsQuery; its ApiRequest base
 * takes the agent and method names, "1", and NotificationInbox as the result class.
 */
package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class GetNotificationsRequest(
    @Json(name = "notificationsQuery") val notificationsQuery: NotificationsQuery
) :
    ApiRequest<NotificationInbox>(
        "NotificationInboxAgent",
        "1",
        "getNotifications",
        NotificationInbox::class.java
    )
