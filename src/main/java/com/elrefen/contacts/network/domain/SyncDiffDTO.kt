/*
 * Sync result that holds an id and a list of new ids, each defaulted when absent.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SyncDiffDTO(
  @Json(name = "id") val id: Int = 0,
  @Json(name = "newIds") val newIds: List<String> = ArrayList()
)
