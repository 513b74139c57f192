/*
 * Describes the version 2 unsubscribe operation in the authenticated app-events domain. Its filter
 * may be null, and the class is visible only inside its module.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Gi2QueryDescriptor

@JsonClass(generateAdapter = true)
internal class UnsubscribeFromPushRequest(
    @Json(name = "unsubscribeFilter") val unsubscribeFilter: UnsubscribeFilter?
) : Gi2QueryDescriptor(
    operationName = "unsubscribe",
    domain = "AppEventsAuthAgent",
    version = "2")
