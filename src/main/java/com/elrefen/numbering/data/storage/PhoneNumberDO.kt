/*
 * A JSON-serialized wrapper holding one normalized phone number as a string.
 */
package com.elrefen.numbering.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberDO(
    @Json(name = "normalizedNumber")
    val normalizedNumber: String
)
