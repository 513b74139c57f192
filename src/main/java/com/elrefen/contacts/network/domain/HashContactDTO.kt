/*
 * Pairs a contact's localId with its hash; the JSON key "hash" maps to the contactHash property.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HashContactDTO(
  @Json(name = "localId") val localId: String,
  @Json(name = "hash") val contactHash: String,
)
