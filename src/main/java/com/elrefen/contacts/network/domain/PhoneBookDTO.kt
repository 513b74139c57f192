/*
 * Phone book data sent over the network. Every property has a default, so any JSON key may be
 * absent, and the JSON name "updateTimestamp" maps to updated.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PhoneBookDTO(
  @Json(name = "id") val id: Int = 0,
  @Json(name = "isLocal") val isLocal: Boolean = false,
  @Json(name = "name") val name: String? = null,
  @Json(name = "description") val description: String? = null,
  @Json(name = "hash") val hash: String? = null,
  @Json(name = "updateTimestamp") val updated: Long = 0L
)
