/*
 * Holds a JSON-serialized map from each raw phone number string to its normalized number.
 */
package com.elrefen.numbering.data.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NormalizedPhoneNumbersDO(
    @Json(name = "normalizedPhoneNumbersByRaw")
    val normalizedPhoneNumbersByRaw: Map<String, PhoneNumberDO>
)
