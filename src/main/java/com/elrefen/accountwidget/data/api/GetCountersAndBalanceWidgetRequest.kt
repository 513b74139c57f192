/*
 * Request body for getCountersAndBalanceWidget on AccountWidgetServiceAgent version 2. It carries
 * one WidgetRequest under headerRequest and names CountersAndBalanceResponseAvailabilityDTO as the
 * response class.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetCountersAndBalanceWidgetRequest(
    @Json(name = "headerRequest") val headerRequest: WidgetRequest
) : RequestModel<CountersAndBalanceResponseAvailabilityDTO>(
    service = "AccountWidgetServiceAgent",
    version = "2",
    method = "getCountersAndBalanceWidget",
    responseClass = CountersAndBalanceResponseAvailabilityDTO::class.java
)
