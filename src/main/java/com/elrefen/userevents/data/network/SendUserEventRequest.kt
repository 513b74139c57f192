/*
 * Request carrying one event name, serialized under JSON key event_name, with fixed
 * Gi2QueryDescriptor arguments.
 */
package com.elrefen.userevents.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Gi2QueryDescriptor

@JsonClass(generateAdapter = true)
class SendUserEventRequest(
    @Json(name = "event_name")
    val eventName: String
) : Gi2QueryDescriptor(24, "UserEventsCollector", "3", "sendEvent")
