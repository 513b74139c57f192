/*
 * Holds a required, non-null list of PhoneNumberDTO entries under the JSON name phoneNumbers.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdatePhoneNumbersDTO(
  @Json(name = "phoneNumbers")
  public val phoneNumbers: List<PhoneNumberDTO>,
)
