/*
 * Response whose result maps string keys to string values; as a plain class, not a data class, its
 * instances compare by identity.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class RemoteConfigResponse(
  @Json(name = "result")
  public val result: Map<String, String>
)
