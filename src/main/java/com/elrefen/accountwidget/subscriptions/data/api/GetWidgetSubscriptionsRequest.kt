package com.elrefen.accountwidget.subscriptions.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.json.Empty
import unnamed.RequestModel

/**
 * Sent with an empty body; the response is parsed into the availability wrapper named in
 * responseClass.
 */
@JsonClass(generateAdapter = true)
class GetWidgetSubscriptionsRequest(
    @Json(name = "subscriptionsRequest") val subscriptionsRequest: Empty = Empty()
) : RequestModel<SubscriptionOptionsResponseAvailabilityDTO>(
    service = "AccountWidgetServiceAgent",
    version = "2",
    method = "getSubscriptions",
    responseClass = SubscriptionOptionsResponseAvailabilityDTO::class.java
)
