/*
 * Wraps the list of PhoneNumberDTO entries that the JSON key phoneNumbers carries.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchPhoneNumbersResponse(
    @Json(name = "phoneNumbers") val phoneNumbers: List<PhoneNumberDTO>
)
