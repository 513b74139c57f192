/*
 * Wraps a SubscribeInput as the body of the version 2 subscribe operation in the authenticated
 * app-events domain.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Gi2QueryDescriptor

@JsonClass(generateAdapter = true)
class SubscribeToPushRequest(
    @Json(name = "subscribeInput") val subscribeInput: SubscribeInput
) : Gi2QueryDescriptor(
    operationName = "subscribe",
    domain = "AppEventsAuthAgent",
    version = "2")
