/*
 * Request body for getDataCounterWidget on AccountWidgetServiceAgent version 2. It wraps one
 * WidgetRequest as dataCounterRequest and names DataCounterResponseAvailabilityDTO as the response
 * class.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetDataCounterWidgetRequest(
    @Json(name = "dataCounterRequest") val dataCounterRequest: WidgetRequest
) : RequestModel<DataCounterResponseAvailabilityDTO>(
    service = "AccountWidgetServiceAgent",
    version = "2",
    method = "getDataCounterWidget",
    responseClass = DataCounterResponseAvailabilityDTO::class.java
)
