package com.elrefen.inbox.inboxweb.data.api

import com.squareup.moshi.JsonClass
import unnamed.RequestModel

/**
 * The request has no parameters, so its JSON body is always an empty object; the counter comes
 * back boxed as Int.
 */
@JsonClass(generateAdapter = true)
class GetUnseenNotificationCounterRequest : RequestModel<Int>(
    agent = "NotificationInboxAgent",
    agentVersion = "1",
    function = "getUnseenNotificationCounter",
    returnType = Int::class.javaObjectType
)
