/*
 * Body for markNotificationAsConsumed holding one notificationId; its ApiVoidRequest base takes
 * the agent and method names plus "1" and true.
 */
package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiVoidRequest

@JsonClass(generateAdapter = true)
class MarkNotificationAsConsumedRequest(
    @Json(name = "notificationId") val notificationId: Long
) :
    ApiVoidRequest("NotificationInboxAgent", "1", "markNotificationAsConsumed", true)
