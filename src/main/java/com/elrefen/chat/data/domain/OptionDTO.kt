/*
 * Selectable option read from JSON: action, text and local_action may be null, while args defaults
 * to an empty list.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionDTO(
    @Json(name = "action")
    val action: String?,
    @Json(name = "args")
    val args: List<String> = emptyList(),
    @Json(name = "text")
    val text: String?,
    @Json(name = "local_action")
    val localAction: String?
)
