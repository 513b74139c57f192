/*
 * Wraps a SubscribeInput as the subscribeInput field of the version 2 subscribe operation in the
 * unauthenticated app-events domain; the authenticated variant is SubscribeToPushRequest.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Gi2QueryDescriptor

@JsonClass(generateAdapter = true)
class SubscribeToNonAuthenticatedPushRequest(
    @Json(name = "subscribeInput") val subscribeInput: SubscribeInput
) : Gi2QueryDescriptor(
    operationName = "subscribe",
    domain = "AppEventsUnauthAgent",
    version = "2")
