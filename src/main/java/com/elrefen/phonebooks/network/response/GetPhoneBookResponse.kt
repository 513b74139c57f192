/*
 * Phone book record read from JSON; name, description and hash must be present, while id, isLocal
 * and updated fall back to 0, false and 0.
 */
package com.elrefen.phonebooks.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class GetPhoneBookResponse(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "isLocal") val isLocal: Boolean = false,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "hash") val hash: String,
    @Json(name = "updateTimestamp") val updated: Long = 0
)
