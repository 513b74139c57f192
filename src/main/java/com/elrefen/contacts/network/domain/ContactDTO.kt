/*
 * JSON shape of one contact for Moshi. Every field is a non-null String except phones, and
 * ContactDTOJsonAdapter fails when any of them is absent or null.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ContactDTO(
  @Json(name = "localId") val localId: String,
  @Json(name = "firstName") val firstName: String,
  @Json(name = "middleName") val middleName: String,
  @Json(name = "lastName") val lastName: String,
  @Json(name = "company") val company: String,
  @Json(name = "jobPosition") val jobPosition: String,
  @Json(name = "hash") val hash: String,
  @Json(name = "phones") val phones: List<ContactPhoneDTO>,
)
