/*
 * Holds an optional id and an optional string map, which is read from the JSON key "available".
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectableDO(
    @Json(name = "id") val id: String?,
    @Json(name = "available") val items: Map<String, String>?
)
