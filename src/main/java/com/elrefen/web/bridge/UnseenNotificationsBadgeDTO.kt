/*
 * Holds unseenNotificationCounter and lastUpdated, both non-null, so JSON must supply both.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UnseenNotificationsBadgeDTO(
  @Json(name = "unseenNotificationCounter")
  public val unseenNotificationCounter: Int,
  @Json(name = "lastUpdated")
  public val lastUpdated: Long,
)
