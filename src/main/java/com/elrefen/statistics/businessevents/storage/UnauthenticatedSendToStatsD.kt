/*
 * Wraps a list of statistics as the JSON body of a sendToStatsD call in the PublicMetricsAgent
 * namespace, protocol version 3.
 */
package com.elrefen.statistics.businessevents.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Gi2QueryDescriptor

@JsonClass(generateAdapter = true)
class UnauthenticatedSendToStatsD(
  @Json(name = "stats")
  val stats: List<StatDTO>
) : Gi2QueryDescriptor(
  16,
  namespace = "PublicMetricsAgent",
  protocolVersion = "3",
  operationName = "sendToStatsD"
)
