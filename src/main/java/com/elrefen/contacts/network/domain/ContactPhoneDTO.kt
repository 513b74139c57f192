/*
 * One phone of a contact as JSON. raw, type and customType must all be present and non-null.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ContactPhoneDTO(
  @Json(name = "raw") val raw: String,
  @Json(name = "type") val type: Int,
  @Json(name = "customType") val customType: String,
)
