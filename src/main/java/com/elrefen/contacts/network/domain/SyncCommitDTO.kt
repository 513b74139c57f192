/*
 * Wraps an optional phone book, which is null when the JSON omits it.
 */
package com.elrefen.contacts.network.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SyncCommitDTO(
  @Json(name = "phoneBook") val phoneBook: PhoneBookDTO? = null
)
