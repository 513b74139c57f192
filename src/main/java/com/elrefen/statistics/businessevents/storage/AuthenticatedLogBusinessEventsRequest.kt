/*
 * Wraps a list of business events as the JSON body of a logEvents call in the PrivateMetricsAgent
 * namespace, protocol version 3.
 */
package com.elrefen.statistics.businessevents.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Gi2QueryDescriptor

@JsonClass(generateAdapter = true)
class AuthenticatedLogBusinessEventsRequest(
  @Json(name = "events")
  val events: List<BusinessEventDTO>
) : Gi2QueryDescriptor(
  24,
  namespace = "PrivateMetricsAgent",
  protocolVersion = "3",
  operationName = "logEvents"
)
