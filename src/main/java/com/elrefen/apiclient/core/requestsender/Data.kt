/*
 * Groups a list of failure records and a map of error messages by key; both default to empty, so
 * either may be absent.
 */
package com.elrefen.apiclient.core.requestsender

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data @JvmOverloads constructor(
  @Json(name = "failures") val failures: List<FailureInfo> = listOf(),
  @Json(name = "errors") val errors: Map<String, String> = mapOf()
)
