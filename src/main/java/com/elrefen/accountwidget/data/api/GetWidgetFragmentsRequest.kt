/*
 * Describes the getFragments call of the AccountWidget service, version 3, for one subscription
 * and a chosen list of fragments, and names WidgetInfoDTO as the response class.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class GetWidgetFragmentsRequest(
  @Json(name = "subscriptionId") val subscriptionId: String,
  @Json(name = "fragments") val fragments: List<FragmentIdDTO>,
) : ApiRequest<WidgetInfoDTO>(
  service = "AccountWidget",
  version = "3",
  method = "getFragments",
  responseClass = WidgetInfoDTO::class.java,
)
