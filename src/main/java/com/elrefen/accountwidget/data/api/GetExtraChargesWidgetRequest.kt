/*
 * Request body for getExtraChargesWidget on AccountWidgetServiceAgent version 2. It wraps one
 * WidgetRequest as extraChargesRequest and names ExtraChargesResponseAvailabilityDTO as the
 * response class.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetExtraChargesWidgetRequest(
    @Json(name = "extraChargesRequest") val extraChargesRequest: WidgetRequest
) : RequestModel<ExtraChargesResponseAvailabilityDTO>(
    service = "AccountWidgetServiceAgent",
    version = "2",
    method = "getExtraChargesWidget",
    responseClass = ExtraChargesResponseAvailabilityDTO::class.java
)
