/*
 * Request model calling getUnseenNotificationCounter, version 1, on NotificationInboxAgent, with
 * its response read as a boxed Int.
 */
package com.elrefen.inbox.inboxweb.data.api

import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetUnseenNotificationCounterRequest : RequestModel<Int>(
    service = "NotificationInboxAgent",
    version = "1",
    method = "getUnseenNotificationCounter",
    responseClass = Int::class.javaObjectType
)
