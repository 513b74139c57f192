/*
 * Request body with one WidgetRequest under the key balanceRequest, handing RequestModel three
 * fixed strings and PrepayBalanceResponseAvailabilityDTO as its type argument and class.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetPrepayBalanceWidgetRequest(
  @Json(name = "balanceRequest") val balanceRequest: WidgetRequest
) : RequestModel<PrepayBalanceResponseAvailabilityDTO>(
  "AccountWidgetServiceAgent",
  "2",
  "getPrepayBalanceWidget",
  PrepayBalanceResponseAvailabilityDTO::class.java
)
