/*
 * Request body that holds one integer phone book id, serialized under "phoneBookId"; the fixed
 * strings and the SelectInitialPhoneBookResponse class are passed up to ApiRequest.
 */
package com.elrefen.phonebooks.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest
import unnamed.SelectInitialPhoneBookResponse

@JsonClass(generateAdapter = true)
internal class SelectInitialPhoneBookRequest(
    @Json(name = "phoneBookId") val phoneBookId: Int
) : ApiRequest<SelectInitialPhoneBookResponse>(
    "Contacts",
    "3",
    "selectInitialPhoneBook",
    SelectInitialPhoneBookResponse::class.java
)
