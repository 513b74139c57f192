/*
 * Request body holding a list of raw phone-number strings, tied through its superclass to three
 * fixed strings and to PhoneNumberDTOCollection as its type argument.
 */
package com.elrefen.numbering.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PhoneNumberDTOCollection
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetPhoneNumbersByRawsForCurrentUserRequest(
  @Json(name = "phoneNumbers") val phoneNumbers:
      List<@JvmSuppressWildcards String>
) : RequestModel<PhoneNumberDTOCollection>(
  "NumberingAgent",
  "1",
  "getPhoneNumbersByRawsForCurrentUser",
  PhoneNumberDTOCollection::class.java
)
