/*
 * Paging direction for history calls, serialized by Moshi as "older" or "newer".
 */
package com.elrefen.chathistory.data.network

import com.squareup.moshi.Json

enum class DirectionDTO {
  @Json(name = "older")
  OLDER,
  @Json(name = "newer")
  NEWER
}
