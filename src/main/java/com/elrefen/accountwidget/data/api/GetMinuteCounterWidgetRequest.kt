/*
 * Request body for getMinuteCounterWidget on AccountWidgetServiceAgent version 2. It wraps one
 * WidgetRequest as minuteCounterRequest and names MinuteCounterResponseAvailabilityDTO as the
 * response class.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetMinuteCounterWidgetRequest(
    @Json(name = "minuteCounterRequest") val minuteCounterRequest: WidgetRequest
) : RequestModel<MinuteCounterResponseAvailabilityDTO>(
    service = "AccountWidgetServiceAgent",
    version = "2",
    method = "getMinuteCounterWidget",
    responseClass = MinuteCounterResponseAvailabilityDTO::class.java
)
