/*
 * Sync start reply whose four properties have no defaults, so each one must be supplied.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SyncStartDTO(
  @Json(name = "id") val id: Int,
  @Json(name = "status") val status: String,
  @Json(name = "maxHashes") val maxHashes: Int,
  @Json(name = "maxPhones") val maxPhones: Int
)
