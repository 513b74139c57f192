/*
 * Wraps a list of business events as the JSON body of a logEvents call in the PublicMetricsAgent
 * namespace, protocol version 3.
 */
package com.elrefen.statistics.businessevents.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Gi2QueryDescriptor

@JsonClass(generateAdapter = true)
class UnauthenticatedLogBusinessEventsRequest(
  @Json(name = "events")
  val events: List<BusinessEventDTO>
) : Gi2QueryDescriptor(
  16,
  namespace = "PublicMetricsAgent",
  protocolVersion = "3",
  operationName = "logEvents"
)
