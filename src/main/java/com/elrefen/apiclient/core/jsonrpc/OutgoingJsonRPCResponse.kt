/*
 * Carries a reply to send back: a required numeric id and an optional string result.
 */
package com.elrefen.apiclient.core.jsonrpc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutgoingJsonRPCResponse(
  @Json(name = "id") val id: Long,
  @Json(name = "result") val result: String?
)
